/*
 * Click listener for MoveCarConfirmActivity: type 0 calls its static onSelectUserClick and any
 * other type calls onSubmitClick, each with the activity and the clicked view.
 */
package com.evlavik.bicyclemanager.ui.movecar;

import android.view.View;

public final class MoveCarConfirmClickListener implements View.OnClickListener {
    /**
     * Only 0 is special-cased, so every other value leads to onSubmitClick.
     */
    public final int type;
    public final MoveCarConfirmActivity activity;

    public MoveCarConfirmClickListener(MoveCarConfirmActivity moveCarConfirmActivity, int i) {
        this.type = i;
        this.activity = moveCarConfirmActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MoveCarConfirmActivity.onSelectUserClick(this.activity, view);
                return;
            default:
                MoveCarConfirmActivity.onSubmitClick(this.activity, view);
                return;
        }
    }
}
