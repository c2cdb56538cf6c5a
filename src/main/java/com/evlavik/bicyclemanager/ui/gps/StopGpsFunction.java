/*
 * Kotlin one-argument callback for StopGPSActivity: type 0 casts its argument to BusinessItem for
 * onBusinessSelected, and any other type casts it to Boolean for onButtonEnabledChanged. The
 * activity is passed as an extra first argument, and the handler's result is returned unchanged as
 * the callback's result.
 */
package com.evlavik.bicyclemanager.ui.gps;

import com.evlavik.bicyclemanager.network.model.BusinessItem;

import kotlin.jvm.functions.Function1;

public final class StopGpsFunction implements Function1 {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final StopGPSActivity activity;

    public StopGpsFunction(StopGPSActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                BusinessItem item = (BusinessItem) obj;
                return activity.onBusinessSelected(activity, item);
            default:
                Boolean btnEnabled = (Boolean) obj;
                return activity.onButtonEnabledChanged(activity, btnEnabled);
        }
    }
}
