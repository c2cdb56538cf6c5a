/*
 * Provides no-argument actions for RepairEditActivity, picked by the selector. Selector 0 runs the
 * activity's permission check before taking a photo. Any other value launches the
 * camera-permission request directly.
 */
package com.evlavik.bicyclemanager.ui.repair.edit;

import android.Manifest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RepairEditSupplier implements Function0 {
    public final int selector;
    public final RepairEditActivity activity;

    public RepairEditSupplier(RepairEditActivity repairEditActivity, int i) {
        this.selector = i;
        this.activity = repairEditActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                RepairEditActivity repairEditActivity = this.activity;
                repairEditActivity.checkCameraPermissionAndTakePhoto();
                return Unit.INSTANCE;
            default:
                RepairEditActivity repairEditActivity2 = this.activity;
                // The grant or denial arrives later through the launcher's registered callback,
                // not as this method's return value, which is always Unit.
                repairEditActivity2.getCameraPermissionLauncher().launch(Manifest.permission.CAMERA);
                return Unit.INSTANCE;
        }
    }
}
