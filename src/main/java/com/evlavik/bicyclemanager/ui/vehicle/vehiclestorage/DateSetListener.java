/*
 * Forwards a date picked in a DatePickerDialog to PersonVehiclePatrolRecordActivity. Action 0 goes
 * to the static onStartDateSet and any other action goes to onEndDateSet. Each receives the
 * activity and the picker's values unchanged.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int action;
    public final PersonVehiclePatrolRecordActivity activity;

    public DateSetListener(PersonVehiclePatrolRecordActivity personVehiclePatrolRecordActivity, int action) {
        this.action = action;
        this.activity = personVehiclePatrolRecordActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.action) {
            case 0:
                PersonVehiclePatrolRecordActivity.onStartDateSet(this.activity, datePicker, year, month, dayOfMonth);
                return;
            default:
                PersonVehiclePatrolRecordActivity.onEndDateSet(this.activity, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
