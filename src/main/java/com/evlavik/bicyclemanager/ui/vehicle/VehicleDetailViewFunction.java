/*
 * Turns an inflated row view into a view holder for one of the vehicle detail screen's lists by
 * calling a static factory on the activity. Variant 0 builds tag holders, 1 equipment holders, 2
 * image holders, and any other value log holders. The argument is cast to View, so passing any
 * other type throws ClassCastException.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class VehicleDetailViewFunction implements Function1 {
    public final int variant;
    public final VehicleDetailActivity activity;

    public VehicleDetailViewFunction(VehicleDetailActivity vehicleDetailActivity, int variant) {
        this.variant = variant;
        this.activity = vehicleDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return VehicleDetailActivity.createTagViewHolder(this.activity, (View) obj);
            case 1:
                return VehicleDetailActivity.createEquipmentViewHolder(this.activity, (View) obj);
            case 2:
                return VehicleDetailActivity.createImageViewHolder(this.activity, (View) obj);
            default:
                return VehicleDetailActivity.createLogViewHolder(this.activity, (View) obj);
        }
    }
}
