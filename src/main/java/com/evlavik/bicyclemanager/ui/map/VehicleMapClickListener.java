/*
 * Forwards vehicle map clicks to static handlers on VehicleMapActivity, and each handler receives
 * the stored activity and the clicked view. Id 0 goes to an image preview helper. Ids 1, 2 and the
 * default go to tracking playback overlay helpers, and id 3 goes to handleViewClick.
 */
package com.evlavik.bicyclemanager.ui.map;

import android.view.View;

public final class VehicleMapClickListener implements View.OnClickListener {
    public final int id;
    public final VehicleMapActivity activity;

    public VehicleMapClickListener(VehicleMapActivity vehicleMapActivity, int i) {
        this.id = i;
        this.activity = vehicleMapActivity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 1, 2 and 4 all enter initializeTrackingPlaybackOverlay$lambda35 helpers. Any id
        // above 3, not only 4, reaches the last one, as does any negative id.
        switch (this.id) {
            case 0:
                VehicleMapActivity.initializeImagePreview$lambda27(this.activity, view);
                return;
            case 1:
                VehicleMapActivity.initializeTrackingPlaybackOverlay$lambda35$lambda22(this.activity, view);
                return;
            case 2:
                VehicleMapActivity.initializeTrackingPlaybackOverlay$lambda35$lambda26(this.activity, view);
                return;
            case 3:
                VehicleMapActivity.handleViewClick(this.activity, view);
                return;
            default:
                VehicleMapActivity.initializeTrackingPlaybackOverlay$lambda35$lambda23(this.activity, view);
                return;
        }
    }
}
