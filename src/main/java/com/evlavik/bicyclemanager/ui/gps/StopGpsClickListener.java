/*
 * Click listener for StopGPSActivity: type 0 calls onSubmitClick and any other type calls
 * onBackClick, each given the activity itself plus the clicked view.
 */
package com.evlavik.bicyclemanager.ui.gps;

import android.view.View;

public final class StopGpsClickListener implements View.OnClickListener {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final StopGPSActivity activity;

    public StopGpsClickListener(StopGPSActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                activity.onSubmitClick(activity, v);
                break;
            default:
                activity.onBackClick(activity, v);
        }
    }
}
