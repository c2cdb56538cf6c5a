/*
 * Activity-result callback routing a result to one of four static handlers. Type 0 passes an
 * ActivityResult to MoveCarConfirmActivity.onSelectUserResult. Types 1 and 2 unbox a Boolean for
 * that activity's camera-permission and take-picture handlers. Any other type unboxes a Boolean
 * for MoveCarActivity.onCameraPermissionResult.
 */
package com.evlavik.bicyclemanager.ui.movecar;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.evlavik.bicyclemanager.base.BaseActivity;

public final class MoveCarResultCallback implements ActivityResultCallback {
    public final int type;
    public final BaseActivity activity;

    public MoveCarResultCallback(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                MoveCarConfirmActivity.onSelectUserResult((MoveCarConfirmActivity) this.activity, (ActivityResult) obj);
                return;
            case 1:
                MoveCarConfirmActivity.onCameraPermissionResult((MoveCarConfirmActivity) this.activity, ((Boolean) obj).booleanValue());
                return;
            case 2:
                MoveCarConfirmActivity.onTakePictureResult((MoveCarConfirmActivity) this.activity, ((Boolean) obj).booleanValue());
                return;
            default:
                MoveCarActivity.onCameraPermissionResult((MoveCarActivity) this.activity, ((Boolean) obj).booleanValue());
                return;
        }
    }
}
