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
                VehicleLogActivity.onSearchClicked(this.activity, view);
                return;
            case 1:
                VehicleLogActivity.onStartDateClick(this.activity, view);
                return;
            default:
                VehicleLogActivity.onEndDateClick(this.activity, view);
                return;
        }
    }
}
