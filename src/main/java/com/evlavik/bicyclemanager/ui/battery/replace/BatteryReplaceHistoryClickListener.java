/*
 * Routes clicks on the battery replace history screen to the activity's static back or filter
 * handler, chosen by the selector fixed at construction.
 */
package com.evlavik.bicyclemanager.ui.battery.replace;

import android.view.View;

public final class BatteryReplaceHistoryClickListener implements View.OnClickListener {
    /** Selects which click handler of the activity this listener forwards to. */
    public final int classId;
    public final BatteryReplaceHistoryActivity activity;

    public BatteryReplaceHistoryClickListener(BatteryReplaceHistoryActivity batteryReplaceHistoryActivity, int i) {
        this.classId = i;
        this.activity = batteryReplaceHistoryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        BatteryReplaceHistoryActivity batteryReplaceHistoryActivity = this.activity;
        // Selector 0 is the back handler; any other value runs the filter handler.
        switch (i) {
            case 0:
                BatteryReplaceHistoryActivity.onBackClick(batteryReplaceHistoryActivity, view);
                break;
            default:
                BatteryReplaceHistoryActivity.onFilterClick(batteryReplaceHistoryActivity, view);
                break;
        }
    }
}
