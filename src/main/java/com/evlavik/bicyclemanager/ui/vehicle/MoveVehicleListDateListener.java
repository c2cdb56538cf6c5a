/*
 * Date-set callback for the move-vehicle list screen that passes the picked date to a static
 * handler on the activity. Variant 0 treats it as the start date, and any other variant as the end
 * date. The month comes from DatePickerDialog and is zero-based, so January arrives as 0.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class MoveVehicleListDateListener implements DatePickerDialog.OnDateSetListener {
    public final int variant;
    public final MoveVehicleListActivity activity;

    public MoveVehicleListDateListener(MoveVehicleListActivity moveVehicleListActivity, int variant) {
        this.variant = variant;
        this.activity = moveVehicleListActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (variant) {
            case 0:
                MoveVehicleListActivity.onStartDatePicked(this.activity, datePicker, year, month, dayOfMonth);
                return;
            default:
                MoveVehicleListActivity.onEndDatePicked(this.activity, datePicker, year, month, dayOfMonth);
                return;
        }
    }
}
