/*
 * Routes activity results back into the add-vehicle-patrol activity as a permission outcome, a
 * scan result or a photo outcome, chosen by action code.
 */
package com.evlavik.bicyclemanager.ui.patrol;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class AddVehiclePatrolResultCallback implements ActivityResultCallback {
    // Selects which activity callback this instance forwards to.
    public final int action;
    public final AddVehiclePatrolActivity activity;

    public AddVehiclePatrolResultCallback(AddVehiclePatrolActivity addVehiclePatrolActivity, int i) {
        this.action = i;
        this.activity = addVehiclePatrolActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Each branch does its own cast, so code 1 takes a full ActivityResult while code 0 and
        // every other code need a non-null Boolean to unbox.
        switch (this.action) {
            case 0:
                this.activity.onPermissionResult(((Boolean) obj).booleanValue());
                return;
            case 1:
                this.activity.onScanResult((ActivityResult) obj);
                return;
            default:
                this.activity.onTakePictureResult(((Boolean) obj).booleanValue());
                return;
        }
    }
}
