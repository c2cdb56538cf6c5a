/*
 * Lets one listener class serve four location buttons on the fault detail screen. Each button
 * calls the activity method for a different point of the same RepairVehicleDetail: 0 the vehicle,
 * 1 the scan location, 2 the end location, and any other value the user. The detail is captured at
 * construction, so a listener built before the record is replaced keeps using the earlier object.
 */
package com.evlavik.bicyclemanager.ui.fault;

import android.view.View;

import com.evlavik.bicyclemanager.network.model.RepairVehicleDetail;

public final class FaultRepairDetailClickListener implements View.OnClickListener {
    public final int type;
    public final FaultDetailActivity activity;
    public final RepairVehicleDetail detail;

    public FaultRepairDetailClickListener(FaultDetailActivity faultDetailActivity, RepairVehicleDetail repairVehicleDetail, int i) {
        this.type = i;
        this.activity = faultDetailActivity;
        this.detail = repairVehicleDetail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.navigateToVehicleLocation(this.detail);
                return;
            case 1:
                this.activity.navigateToScanLocation(this.detail);
                return;
            case 2:
                this.activity.navigateToEndLocation(this.detail);
                return;
            default:
                this.activity.navigateToUserLocation(this.detail);
                return;
        }
    }
}
