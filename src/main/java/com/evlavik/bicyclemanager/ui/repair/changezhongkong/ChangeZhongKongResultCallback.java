/*
 * Forwards an activity result to ChangeZhongKongActivity, with the handler chosen by the selector
 * given at construction. Selector 0 goes to the camera handler and any other value goes to the
 * scan handler.
 */
package com.evlavik.bicyclemanager.ui.repair.changezhongkong;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ChangeZhongKongResultCallback implements ActivityResultCallback {
    public final int selector;
    public final ChangeZhongKongActivity activity;

    public ChangeZhongKongResultCallback(ChangeZhongKongActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object output) {
        switch (this.selector) {
            case 0:
                // The output is cast to ActivityResult. This callback therefore fits only
                // launchers whose contract yields that type, and any other output throws
                // ClassCastException.
                ActivityResult result = (ActivityResult) output;
                ChangeZhongKongActivity changeZhongKongActivity = this.activity;
                changeZhongKongActivity.onCameraResult(result);
                return;
            default:
                ActivityResult result2 = (ActivityResult) output;
                ChangeZhongKongActivity changeZhongKongActivity2 = this.activity;
                changeZhongKongActivity2.onScanResult(result2);
                return;
        }
    }
}
