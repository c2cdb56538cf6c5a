package com.evlavik.bicyclemanager.ui.vehicle;

import kotlin.jvm.functions.Function0;

public final class VehicleListSupplier implements Function0 {
    public final int variant;
    public final VehicleListActivity activity;

    public VehicleListSupplier(VehicleListActivity vehicleListActivity, int variant) {
        this.variant = variant;
        this.activity = vehicleListActivity;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return VehicleListActivity.createLocationHelper(this.activity);
            default:
                return VehicleListActivity.createAdapter(this.activity);
        }
    }
}
