/*
 * Click listener for vehicle-detail actions that need the loaded car record. It passes the
 * activity, the captured CarDetailBySn and the tapped view to one of four static handlers. Variant
 * 0 navigates to the SN location, 1 copies the SN, 2 opens editing, and 3 or any other value opens
 * the log.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import android.view.View;

import com.evlavik.bicyclemanager.network.model.CarDetailBySn;

public final class VehicleDetailCarClickListener implements View.OnClickListener {
    public final int variant;
    public final VehicleDetailActivity activity;
    /**
     * Fixed at construction, so clicks keep acting on this record. Acting on a newer record
     * requires setting a new listener.
     */
    public final CarDetailBySn carDetail;

    public VehicleDetailCarClickListener(VehicleDetailActivity vehicleDetailActivity, CarDetailBySn carDetailBySn, int variant) {
        this.variant = variant;
        this.activity = vehicleDetailActivity;
        this.carDetail = carDetailBySn;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                VehicleDetailActivity.navigateToSnLocation(this.activity, this.carDetail, view);
                return;
            case 1:
                VehicleDetailActivity.onCopySnClick(this.activity, this.carDetail, view);
                return;
            case 2:
                VehicleDetailActivity.onEditClick(this.activity, this.carDetail, view);
                return;
            default:
                VehicleDetailActivity.onViewLogClick(this.activity, this.carDetail, view);
                return;
        }
    }
}
