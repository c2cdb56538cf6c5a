/*
 * On click, opens one of the vehicle log screen's dialogs by calling an instance method on the
 * activity. Variant 0 shows the search bottom dialog, 1 the date range picker, and any other value
 * the end date picker.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import android.view.View;

public final class VehicleLogClickListener implements View.OnClickListener {
    public final int variant;
    public final VehicleLogActivity activity;

    public VehicleLogClickListener(VehicleLogActivity vehicleLogActivity, int variant) {
        this.variant = variant;
        this.activity = vehicleLogActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                this.activity.showSearchBottomDialog();
                return;
            case 1:
                this.activity.showDateRangePicker();
                return;
            default:
                this.activity.showEndDatePicker();
                return;
        }
    }
}
