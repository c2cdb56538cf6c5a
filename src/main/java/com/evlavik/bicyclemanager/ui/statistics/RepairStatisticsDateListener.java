/*
 * Forwards a date picked in a DatePickerDialog to RepairStatisticsActivity. Selector 0 sets the
 * end date and any other value sets the start date. Year, month and day pass through unchanged.
 * Month follows DatePicker's zero-based convention, so a pick in the third month arrives as 2 and
 * the day as picked, and no range check happens here.
 */
package com.evlavik.bicyclemanager.ui.statistics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class RepairStatisticsDateListener implements DatePickerDialog.OnDateSetListener {
    public final int selector;
    public final RepairStatisticsActivity activity;

    public RepairStatisticsDateListener(RepairStatisticsActivity repairStatisticsActivity, int i) {
        this.selector = i;
        this.activity = repairStatisticsActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.selector) {
            case 0:
                DatePicker view = datePicker;
                RepairStatisticsActivity repairStatisticsActivity = this.activity;
                RepairStatisticsActivity.onEndDateSet(repairStatisticsActivity, view, year, month, dayOfMonth);
                return;
            default:
                DatePicker view2 = datePicker;
                RepairStatisticsActivity repairStatisticsActivity2 = this.activity;
                RepairStatisticsActivity.onStartDateSet(repairStatisticsActivity2, view2, year, month, dayOfMonth);
                return;
        }
    }
}
