/*
 * Passes a date chosen in a DatePickerDialog to the vehicle log activity's static handlers.
 * Variant 0 calls onStartDateSet and any other variant calls onEndDateSet. Each call receives the
 * activity, the picker and the year, the zero-based month and the day the picker reported.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class VehicleLogDateListener implements DatePickerDialog.OnDateSetListener {
    public final int variant;
    public final VehicleLogActivity activity;

    public VehicleLogDateListener(VehicleLogActivity vehicleLogActivity, int variant) {
        this.variant = variant;
        this.activity = vehicleLogActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (variant) {
            case 0:
                VehicleLogActivity.onStartDateSet(this.activity, datePicker, year, month, dayOfMonth);
                return;
            default:
                VehicleLogActivity.onEndDateSet(this.activity, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
