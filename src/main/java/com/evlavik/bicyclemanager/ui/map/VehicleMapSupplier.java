/*
 * Produces values for the vehicle map on request by calling one of three static methods on
 * VehicleMapActivity with the stored activity, and returns their result as is.
 */
package com.evlavik.bicyclemanager.ui.map;

import kotlin.jvm.functions.Function0;

public final class VehicleMapSupplier implements Function0 {
    public final int id;
    public final VehicleMapActivity activity;

    public VehicleMapSupplier(VehicleMapActivity vehicleMapActivity, int i) {
        this.id = i;
        this.activity = vehicleMapActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Id 0 uses fetchImagesForCurrentSite$lambda19 and id 1 uses
                // fetchImagesForCurrentSite$lambda13, so the two ids call different methods. Any
                // other id calls provideValue.
                return VehicleMapActivity.fetchImagesForCurrentSite$lambda19(this.activity);
            case 1:
                return VehicleMapActivity.fetchImagesForCurrentSite$lambda13(this.activity);
            default:
                return VehicleMapActivity.provideValue(this.activity);
        }
    }
}
