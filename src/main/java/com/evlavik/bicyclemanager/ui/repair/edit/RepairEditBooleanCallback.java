/*
 * Passes a Boolean activity result on to RepairEditActivity. Selector 0 treats it as the
 * camera-permission grant, and any other value treats it as the take-picture success flag. Because
 * the output is unboxed, it fits only contracts that yield a Boolean, and a null output would
 * throw on unboxing.
 */
package com.evlavik.bicyclemanager.ui.repair.edit;

import androidx.activity.result.ActivityResultCallback;

public final class RepairEditBooleanCallback implements ActivityResultCallback {
    public final int selector;
    public final RepairEditActivity activity;

    public RepairEditBooleanCallback(RepairEditActivity repairEditActivity, int i) {
        this.selector = i;
        this.activity = repairEditActivity;
    }

    @Override
    public final void onActivityResult(Object output) {
        switch (this.selector) {
            case 0:
                boolean granted = ((Boolean) output).booleanValue();
                RepairEditActivity repairEditActivity = this.activity;
                repairEditActivity.onCameraPermissionResult(granted);
                return;
            default:
                boolean success = ((Boolean) output).booleanValue();
                RepairEditActivity repairEditActivity3 = this.activity;
                repairEditActivity3.onTakePictureResult(success);
                return;
        }
    }
}
