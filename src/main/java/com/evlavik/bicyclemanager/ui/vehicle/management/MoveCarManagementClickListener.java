/*
 * Routes a click to MoveCarManagementActivity by the action fixed at construction: 0 runs
 * performSearch, and any other value opens the filter panel.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management;

import android.view.View;

public final class MoveCarManagementClickListener implements View.OnClickListener {
    public final int action;
    public final MoveCarManagementActivity activity;

    public MoveCarManagementClickListener(MoveCarManagementActivity moveCarManagementActivity, int action) {
        this.action = action;
        this.activity = moveCarManagementActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.performSearch();
                return;
            // Every non-zero action lands here, so a new action needs its own case above this one.
            default:
                this.activity.showFilterPanel();
                return;
        }
    }
}
