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
                activity.onBackClick(activity, view);
                break;
            case 1:
                activity.onStartDateClick(activity, view);
                break;
            case 2:
                activity.onEndDateClick(activity, view);
                break;
            case 3:
                activity.onQueryClick(activity, view);
                break;
            case 4:
                activity.onLocateClick(activity, view);
                break;
            default:
                activity.onStoreClick(activity, view);
        }
    }
}
