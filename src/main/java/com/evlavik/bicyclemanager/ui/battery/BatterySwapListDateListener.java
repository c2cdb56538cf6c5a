/*
 * Routes a date chosen in a DatePickerDialog to one of two static handlers on
 * BatterySwapListActivity, so one listener class can serve both the start and the end picker. The
 * activity and the selector are fixed at construction. onDateSet passes the picker, year,
 * zero-based month and day through unchanged.
 */
package com.evlavik.bicyclemanager.ui.battery;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class BatterySwapListDateListener implements DatePickerDialog.OnDateSetListener {
    /** Selects which date handler of the activity this listener forwards to. */
    public final int classId;
    public final BatterySwapListActivity activity;

    public BatterySwapListDateListener(BatterySwapListActivity batterySwapListActivity, int i) {
        this.classId = i;
        this.activity = batterySwapListActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        int i4 = this.classId;
        BatterySwapListActivity batterySwapListActivity = this.activity;
        // Selector 0 goes to the start-date handler; any other value, not just 1, goes to the
        // end-date handler.
        switch (i4) {
            case 0:
                BatterySwapListActivity.onStartDateSet(batterySwapListActivity, datePicker, i, i2, i3);
                break;
            default:
                BatterySwapListActivity.onEndDateSet(batterySwapListActivity, datePicker, i, i2, i3);
                break;
        }
    }
}
