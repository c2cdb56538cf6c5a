/*
 * Clear-button listener for the vehicle log search dialog. It holds that dialog's binding instead
 * of the activity, so the static handlers on VehicleLogActivity act on the dialog's own views.
 * Variant 0 clears the SN input, and any other variant clears the date input.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import android.view.View;

import com.evlavik.bicyclemanager.databinding.DialogVehicleLogSearchBinding;

public final class VehicleLogSearchClickListener2 implements View.OnClickListener {
    public final int variant;
    public final DialogVehicleLogSearchBinding binding;

    public VehicleLogSearchClickListener2(DialogVehicleLogSearchBinding dialogVehicleLogSearchBinding, int variant) {
        this.variant = variant;
        this.binding = dialogVehicleLogSearchBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                VehicleLogActivity.clearSnInput(this.binding, view);
                return;
            default:
                VehicleLogActivity.clearDateInput(this.binding, view);
                return;
        }
    }
}
