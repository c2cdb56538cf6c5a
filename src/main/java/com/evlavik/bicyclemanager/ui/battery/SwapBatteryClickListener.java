/*
 * Routes a view click on the battery swap screen to one of three static click handlers of
 * SwapBatteryActivity. The selector is fixed at construction, and the clicked view is passed
 * through.
 */
package com.evlavik.bicyclemanager.ui.battery;

import android.view.View;

public final class SwapBatteryClickListener implements View.OnClickListener {
    /** Selects which click handler of the activity this listener forwards to. */
    public final int classId;
    public final SwapBatteryActivity activity;

    public SwapBatteryClickListener(SwapBatteryActivity swapBatteryActivity, int i) {
        this.classId = i;
        this.activity = swapBatteryActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        SwapBatteryActivity swapBatteryActivity = this.activity;
        // Selector 0 opens the cabinet and 1 reports a found car; any other value, not only 2,
        // runs the finish handler.
        switch (i) {
            case 0:
                SwapBatteryActivity.onOpenCabinetClick(swapBatteryActivity, view);
                break;
            case 1:
                SwapBatteryActivity.onCarFoundClick(swapBatteryActivity, view);
                break;
            default:
                SwapBatteryActivity.onFinishClick(swapBatteryActivity, view);
                break;
        }
    }
}
