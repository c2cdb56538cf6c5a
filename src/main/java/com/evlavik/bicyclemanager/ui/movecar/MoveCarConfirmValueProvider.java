/*
 * Zero-argument Kotlin function that produces a value from an activity, chosen by type. Types 0 to
 * 6 call static members of MoveCarConfirmActivity: the camera permission request, photo capture,
 * the binding, the view model, the location helper and the two adapters. Any other type calls
 * MoveCarActivity.createDelegateValue.
 */
package com.evlavik.bicyclemanager.ui.movecar;

import com.evlavik.bicyclemanager.base.BaseActivity;

import kotlin.jvm.functions.Function0;

public final class MoveCarConfirmValueProvider implements Function0 {
    public final int type;
    /**
     * Held as BaseActivity so one class serves both activities; invoke casts it per type, so the
     * instance must match the type it was built with.
     */
    public final BaseActivity activity;

    public MoveCarConfirmValueProvider(BaseActivity baseActivity, int i) {
        this.type = i;
        this.activity = baseActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return MoveCarConfirmActivity.requestCameraPermission((MoveCarConfirmActivity) this.activity);
            case 1:
                return MoveCarConfirmActivity.onTakePhotoClicked((MoveCarConfirmActivity) this.activity);
            case 2:
                return MoveCarConfirmActivity.createBinding((MoveCarConfirmActivity) this.activity);
            case 3:
                return MoveCarConfirmActivity.createViewModel((MoveCarConfirmActivity) this.activity);
            case 4:
                return MoveCarConfirmActivity.createLocationHelper((MoveCarConfirmActivity) this.activity);
            case 5:
                return MoveCarConfirmActivity.createCollaboratorsAdapter((MoveCarConfirmActivity) this.activity);
            case 6:
                return MoveCarConfirmActivity.createMoveCarsAdapter((MoveCarConfirmActivity) this.activity);
            // Every type outside 0 to 6 lands here, which requires a MoveCarActivity.
            default:
                return MoveCarActivity.createDelegateValue((MoveCarActivity) this.activity);
        }
    }
}
