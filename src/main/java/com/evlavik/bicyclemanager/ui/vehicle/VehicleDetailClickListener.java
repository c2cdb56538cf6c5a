/*
 * Routes vehicle-detail clicks that need only the activity and the tapped view to five static
 * handlers. Variant 0 copies the vehicle, 1 goes back, 2 refreshes and 3 moves. The lock handler
 * is the default branch, so 4 and any out-of-range value, negatives included, trigger a lock.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import android.view.View;

public final class VehicleDetailClickListener implements View.OnClickListener {
    public final int variant;
    public final VehicleDetailActivity activity;

    public VehicleDetailClickListener(VehicleDetailActivity vehicleDetailActivity, int variant) {
        this.variant = variant;
        this.activity = vehicleDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                VehicleDetailActivity.onCopyVehicleClick(this.activity, view);
                return;
            case 1:
                VehicleDetailActivity.onBackClick(this.activity, view);
                return;
            case 2:
                VehicleDetailActivity.onRefreshClick(this.activity, view);
                return;
            case 3:
                VehicleDetailActivity.onMoveClick(this.activity, view);
                return;
            default:
                VehicleDetailActivity.onLockClick(this.activity, view);
                return;
        }
    }
}
