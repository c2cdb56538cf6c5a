/*
 * Routes Activity Result API results to CreateFenceActivity by type: 1 and 2 carry an
 * ActivityResult for onDrawFenceResult and onReturnMethodResult, while 0 and any value outside 0–2
 * carry a Boolean for onCameraPermissionResult and onTakePictureResult.
 */
package com.evlavik.bicyclemanager.ui.fence;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CreateFenceResultCallback implements ActivityResultCallback {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final CreateFenceActivity activity;

    public CreateFenceResultCallback(CreateFenceActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final void onActivityResult(Object result) {
        switch (type) {
            case 0:
                // The value is cast to Boolean and then unboxed, so a null result throws
                // NullPointerException and a non-Boolean result throws ClassCastException.
                boolean granted = (Boolean) result;
                activity.onCameraPermissionResult(granted);
                break;
            case 1:
                activity.onDrawFenceResult((ActivityResult) result);
                break;
            case 2:
                activity.onReturnMethodResult((ActivityResult) result);
                break;
            default:
                boolean granted2 = (Boolean) result;
                activity.onTakePictureResult(granted2);
                break;
        }
    }
}
