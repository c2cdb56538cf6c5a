/*
 * Lazily supplies one of two helpers for the vehicle list screen. Variant 0 makes a new
 * LocationHelper built with the activity, and any other variant asks the activity to create its
 * list adapter.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import com.evlavik.bicyclemanager.utils.LocationHelper;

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
                return new LocationHelper(this.activity);
            default:
                return this.activity.createAdapter();
        }
    }
}
