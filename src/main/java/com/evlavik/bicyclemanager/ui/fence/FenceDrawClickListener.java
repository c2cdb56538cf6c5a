/*
 * Click listener for FenceDrawActivity that maps type to a single action: 0 finishes the activity,
 * and 1 to 4 call undoLastPoint, clearPolygon, saveFence and requestCurrentLocation in that order.
 * The clicked view is never read.
 */
package com.evlavik.bicyclemanager.ui.fence;

import android.view.View;

public final class FenceDrawClickListener implements View.OnClickListener {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final FenceDrawActivity activity;

    public FenceDrawClickListener(FenceDrawActivity activity, int type) {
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
                activity.undoLastPoint();
                break;
            case 2:
                activity.clearPolygon();
                break;
            case 3:
                activity.saveFence();
                break;
            case 4:
                activity.requestCurrentLocation();
                break;
            // Any type outside 0–4 is a no-op.
            default:
                // 绘制页没有搜索控件
        }
    }
}
