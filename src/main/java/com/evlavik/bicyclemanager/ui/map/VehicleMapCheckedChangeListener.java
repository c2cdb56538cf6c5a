/*
 * Forwards radio group selection changes on the vehicle map to one of two static handlers. It
 * passes the stored activity, the group and the checked button id unchanged.
 */
package com.evlavik.bicyclemanager.ui.map;

import android.widget.RadioGroup;

public final class VehicleMapCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final int id;
    public final VehicleMapActivity activity;

    public VehicleMapCheckedChangeListener(VehicleMapActivity vehicleMapActivity, int i) {
        this.id = i;
        this.activity = vehicleMapActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Id 0 calls initializeMapRightControls$lambda11 and any other id calls
        // initializeTrackingPlaybackOverlay$lambda35$lambda15. The parameter i is the checked
        // radio button id, not this listener's id.
        switch (this.id) {
            case 0:
                VehicleMapActivity.initializeMapRightControls$lambda11(this.activity, radioGroup, i);
                return;
            default:
                VehicleMapActivity.initializeTrackingPlaybackOverlay$lambda35$lambda15(this.activity, radioGroup, i);
                return;
        }
    }
}
