/*
 * Routes clicks from help center views to the owning activity, choosing the action by the id fixed
 * at construction.
 */
package com.evlavik.bicyclemanager.ui.help;

import android.view.View;

public final class HelpCenterClickListener implements View.OnClickListener {
    public final int id;
    public final HelpCenterActivity activity;

    public HelpCenterClickListener(HelpCenterActivity helpCenterActivity, int i) {
        this.id = i;
        this.activity = helpCenterActivity;
    }

    @Override
    public final void onClick(View view) {
        // Id 0 requests the op config, and every other id, including negative ones, hides the
        // bottom sheet.
        switch (this.id) {
            case 0:
                this.activity.requestOpConfig();
                return;
            default:
                this.activity.hideBottomSheet();
                return;
        }
    }
}
