/*
 * Click listener for HeatMapActivity with six outcomes by type: 0 finishes the activity, 1 and 2
 * call showDateTimePicker with true and with false, 3 calls loadHeatData on the view model, 4 does
 * nothing, and any other value hands the binding, activity and view to the static
 * onStoreListToggleClick.
 */
package com.evlavik.bicyclemanager.ui.heatmap;

import android.view.View;

public final class HeatMapClickListener implements View.OnClickListener {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final HeatMapActivity activity;

    public HeatMapClickListener(HeatMapActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.showDateTimePicker(true);
                break;
            case 2:
                activity.showDateTimePicker(false);
                break;
            case 3:
                activity.getViewModel().loadHeatData();
                break;
            case 4:
                // 热力图页没有定位按钮
                break;
            default:
                HeatMapActivity.onStoreListToggleClick(activity.getBinding(), activity, view);
        }
    }
}
