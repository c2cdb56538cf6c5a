/*
 * Routes Activity Result API results to FaultReportActivity by type: 0 passes the ActivityResult
 * to onScanResult, 1 passes the permission Boolean to onCameraPermissionResult, and any other
 * value passes the Boolean to onTakePictureResult.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class FaultReportResultCallback implements ActivityResultCallback {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final FaultReportActivity activity;

    public FaultReportResultCallback(FaultReportActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (type) {
            case 0:
                activity.onScanResult((ActivityResult) result);
                break;
            case 1:
                // The launcher registered with this type must deliver a Boolean, because the cast
                // unboxes it and any other type throws ClassCastException.
                boolean granted = (boolean) result;
                activity.onCameraPermissionResult(granted);
                break;
            default:
                boolean granted2 = (boolean) result;
                activity.onTakePictureResult(granted2);
        }
    }
}
