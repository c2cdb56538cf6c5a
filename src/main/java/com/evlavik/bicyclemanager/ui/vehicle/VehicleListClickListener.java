/*
 * Dispatches clicks on the vehicle list screen to four static handlers on the activity, each given
 * the activity and the tapped view. Variant 0 searches, 1 scans and 2 opens the filter. The reset
 * handler is the default branch, so 3 and any unmatched value reset.
 */
package com.evlavik.bicyclemanager.ui.vehicle;

import android.view.View;

public final class VehicleListClickListener implements View.OnClickListener {
    public final int variant;
    public final VehicleListActivity activity;

    public VehicleListClickListener(VehicleListActivity vehicleListActivity, int variant) {
        this.variant = variant;
        this.activity = vehicleListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (variant) {
            case 0:
                VehicleListActivity.onSearchClick(this.activity, view);
                return;
            case 1:
                VehicleListActivity.onScanClick(this.activity, view);
                return;
            case 2:
                VehicleListActivity.onFilterClick(this.activity, view);
                return;
            default:
                VehicleListActivity.onResetClick(this.activity, view);
                return;
        }
    }
}
