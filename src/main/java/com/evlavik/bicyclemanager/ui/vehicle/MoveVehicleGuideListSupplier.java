/*
 * Lazily supplies one of two objects for the move-vehicle guide list screen. Variant 0 asks the
 * activity for its guide-list adapter, and any other variant inflates a new
 * ActivityMoveCarGuideListBinding with the activity's layout inflater. Every call returns a new
 * object.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import com.evlavik.bicyclemanager.databinding.ActivityMoveCarGuideListBinding;

import kotlin.jvm.functions.Function0;

public final class MoveVehicleGuideListSupplier implements Function0 {
    public final int variant;
    public final MoveVehicleGuideListActivity activity;

    public MoveVehicleGuideListSupplier(MoveVehicleGuideListActivity moveVehicleGuideListActivity, int variant) {
        this.variant = variant;
        this.activity = moveVehicleGuideListActivity;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return this.activity.createMoveVehicleGuideAdapter();
            default:
                return ActivityMoveCarGuideListBinding.inflate(this.activity.getLayoutInflater());
        }
    }
}
