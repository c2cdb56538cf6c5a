/*
 * Lazy factory for the parts of the vehicle detail screen, each built by a static method on the
 * activity. Variant 0 inflates the view binding, and 1 to 4 create the equipment, tag, image and
 * log adapters in that order. Variant 5 creates the view model, and any other value creates the
 * loading dialog. Every call builds anew, so the caller must keep the first result to get one
 * instance per part.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import kotlin.jvm.functions.Function0;

public final class VehicleDetailSupplier implements Function0 {
    public final int variant;
    public final VehicleDetailActivity activity;

    public VehicleDetailSupplier(VehicleDetailActivity vehicleDetailActivity, int variant) {
        this.variant = variant;
        this.activity = vehicleDetailActivity;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return VehicleDetailActivity.inflateBinding(this.activity);
            case 1:
                return VehicleDetailActivity.createEquipmentAdapter(this.activity);
            case 2:
                return VehicleDetailActivity.createTagAdapter(this.activity);
            case 3:
                return VehicleDetailActivity.createImageAdapter(this.activity);
            case 4:
                return VehicleDetailActivity.createLogAdapter(this.activity);
            case 5:
                return VehicleDetailActivity.createViewModel(this.activity);
            default:
                return VehicleDetailActivity.createLoadingDialog(this.activity);
        }
    }
}
