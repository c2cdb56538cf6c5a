/*
 * Forwards a date picked in a DatePickerDialog to VehiclePatrolRecordActivity. Action 0 calls the
 * static onStartDateSet and any other action calls onEndDateSet, passing the activity and the
 * picker's values through.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener2 implements DatePickerDialog.OnDateSetListener {
    public final int action;
    public final VehiclePatrolRecordActivity activity;

    public DateSetListener2(VehiclePatrolRecordActivity vehiclePatrolRecordActivity, int action) {
        this.action = action;
        this.activity = vehiclePatrolRecordActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.action) {
            case 0:
                VehiclePatrolRecordActivity.onStartDateSet(this.activity, datePicker, year, month, dayOfMonth);
                return;
            default:
                VehiclePatrolRecordActivity.onEndDateSet(this.activity, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
