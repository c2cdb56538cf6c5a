/*
 * Routes clicks on the battery swap management screen to the activity's static back or filter
 * handler, chosen by the selector fixed at construction.
 */
package com.evlavik.bicyclemanager.ui.battery.management;

import android.view.View;

public final class BatterySwapManagementClickListener implements View.OnClickListener {
    /** Selects which click handler of the activity this listener forwards to. */
    public final int classId;
    public final BatterySwapManagementActivity activity;

    public BatterySwapManagementClickListener(BatterySwapManagementActivity batterySwapManagementActivity, int i) {
        this.classId = i;
        this.activity = batterySwapManagementActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        BatterySwapManagementActivity batterySwapManagementActivity = this.activity;
        // Selector 0 is the back handler; every other value opens the filter handler.
        switch (i) {
            case 0:
                BatterySwapManagementActivity.onBackClick(batterySwapManagementActivity, view);
                break;
            default:
                BatterySwapManagementActivity.onFilterClick(batterySwapManagementActivity, view);
                break;
        }
    }
}
