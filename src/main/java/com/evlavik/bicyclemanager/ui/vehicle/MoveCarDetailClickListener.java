/*
 * Click listener that calls the move-car detail activity's navigateToDestination on every tap.
 * Both branches of the switch make the same call, so the variant value has no effect on behaviour.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import android.view.View;

public final class MoveCarDetailClickListener implements View.OnClickListener {
    public final int variant;
    public final MoveCarDetailActivity activity;

    public MoveCarDetailClickListener(MoveCarDetailActivity moveCarDetailActivity, int variant) {
        this.variant = variant;
        this.activity = moveCarDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                this.activity.navigateToDestination();
                return;
            default:
                this.activity.navigateToDestination();
                return;
        }
    }
}
