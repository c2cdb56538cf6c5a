/*
 * Forwards a date chosen in a DatePickerDialog to the move-vehicle statistics activity, along with
 * the picker. Variant 0 sends it to onStartDateSet, and every other variant to onEndDateSet. The
 * month argument is zero-based, as DatePickerDialog reports it, so December arrives as 11.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class MoveVehicleStatisticsDateListener implements DatePickerDialog.OnDateSetListener {
    public final int variant;
    public final MoveVehicleStatisticsActivity activity;

    public MoveVehicleStatisticsDateListener(MoveVehicleStatisticsActivity moveVehicleStatisticsActivity, int variant) {
        this.variant = variant;
        this.activity = moveVehicleStatisticsActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (variant) {
            case 0:
                MoveVehicleStatisticsActivity.onStartDateSet(this.activity, datePicker, year, month, dayOfMonth);
                return;
            default:
                MoveVehicleStatisticsActivity.onEndDateSet(this.activity, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
