/*
 * Forwards clicks on the add-vehicle-patrol screen to its activity, which then submits, opens the
 * scanner or takes a photo, according to the action code.
 */
package com.evlavik.bicyclemanager.ui.patrol;

import android.view.View;

public final class AddVehiclePatrolClickListener implements View.OnClickListener {
    // Selects which activity callback this instance forwards to.
    public final int action;
    public final AddVehiclePatrolActivity activity;

    public AddVehiclePatrolClickListener(AddVehiclePatrolActivity addVehiclePatrolActivity, int i) {
        this.action = i;
        this.activity = addVehiclePatrolActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.submit();
                return;
            case 1:
                this.activity.startScanActivity();
                return;
            // Codes 2 and above, and also negative codes, all ask for camera permission and then a
            // photo.
            default:
                this.activity.checkCameraPermissionAndTakePhoto();
                return;
        }
    }
}
