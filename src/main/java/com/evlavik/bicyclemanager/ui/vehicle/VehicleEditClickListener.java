/*
 * Routes clicks on the vehicle edit screen to static handlers on the activity, passing the
 * activity and the tapped view. Variant 0 submits, 1 goes back, and 2 starts a scan. The
 * image-selection handler is the default branch, so 3 and every unmatched value, including
 * negatives, open image selection.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import android.view.View;

public final class VehicleEditClickListener implements View.OnClickListener {
    public final int variant;
    public final VehicleEditActivity activity;

    public VehicleEditClickListener(VehicleEditActivity vehicleEditActivity, int variant) {
        this.variant = variant;
        this.activity = vehicleEditActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                VehicleEditActivity.onSubmitClick(this.activity, view);
                return;
            case 1:
                VehicleEditActivity.onBackClick(this.activity, view);
                return;
            case 2:
                VehicleEditActivity.onScanClick(this.activity, view);
                return;
            default:
                VehicleEditActivity.onSelectImageClick(this.activity, view);
                return;
        }
    }
}
