/*
 * Routes a date chosen in a DatePickerDialog to one of two static handlers on
 * BatterySwapStatisticsActivity, so one listener class can serve both the start and the end
 * picker. The target activity and the selector are fixed at construction. The picker, year,
 * zero-based month and day are passed on unchanged.
 */
package com.evlavik.bicyclemanager.ui.battery;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class BatterySwapStatisticsDateListener implements DatePickerDialog.OnDateSetListener {
    /** Selects which date handler of the activity this listener forwards to. */
    public final int classId;
    public final BatterySwapStatisticsActivity activity;

    public BatterySwapStatisticsDateListener(BatterySwapStatisticsActivity batterySwapStatisticsActivity, int i) {
        this.classId = i;
        this.activity = batterySwapStatisticsActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        int i4 = this.classId;
        BatterySwapStatisticsActivity batterySwapStatisticsActivity = this.activity;
        // Selector 0 goes to the start-date handler; every other value falls through to the
        // end-date handler.
        switch (i4) {
            case 0:
                BatterySwapStatisticsActivity.onStartDateSet(batterySwapStatisticsActivity, datePicker, i, i2, i3);
                break;
            default:
                BatterySwapStatisticsActivity.onEndDateSet(batterySwapStatisticsActivity, datePicker, i, i2, i3);
                break;
        }
    }
}
