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
                FaultDetailActivity.setupRepairDetail$lambda$20$lambda$17(this.activity, this.detail, view);
                return;
            case 1:
                FaultDetailActivity.setupRepairDetail$lambda$20$lambda$16(this.activity, this.detail, view);
                return;
            case 2:
                FaultDetailActivity.setupRepairDetail$lambda$20$lambda$15(this.activity, this.detail, view);
                return;
            default:
                FaultDetailActivity.setupRepairDetail$lambda$20$lambda$18(this.activity, this.detail, view);
                return;
        }
    }
}
