/*
 * Turns clicks on the fence detail screen into activity actions: enable, disable, edit, or a
 * delete confirmation.
 */
package com.evlavik.bicyclemanager.ui.map;

import android.view.View;

public final class FenceDetailClickListener implements View.OnClickListener {
    public final int id;
    public final FenceDetailActivity activity;

    public FenceDetailClickListener(FenceDetailActivity fenceDetailActivity, int i) {
        this.id = i;
        this.activity = fenceDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                this.activity.onEnableClick();
                return;
            case 1:
                this.activity.onDisableClick();
                return;
            case 2:
                this.activity.onEditClick();
                return;
            default:
                // Any id other than 0, 1 or 2 reaches this branch, which opens the delete
                // confirmation dialog instead of acting directly.
                this.activity.showDeleteConfirmDialog();
                return;
        }
    }
}
