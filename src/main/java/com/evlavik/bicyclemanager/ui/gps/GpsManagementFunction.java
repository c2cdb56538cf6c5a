/*
 * Kotlin one-argument callback that routes by type to a GpsManagementActivity handler, with the
 * activity as an extra first argument. Types 0 and 1 cast to List for onSnListChanged and
 * onModelListChanged, 2 and 3 cast to Boolean for onButtonEnabledChanged and onProgressChanged,
 * and any other value casts to GpsVehicle for onVehicleSelected. The handler's result is returned
 * as is.
 */
package com.evlavik.bicyclemanager.ui.gps;

import com.evlavik.bicyclemanager.data.model.GpsVehicle;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GpsManagementFunction implements Function1 {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final GpsManagementActivity activity;

    public GpsManagementFunction(GpsManagementActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    // 列表条目删除按钮
    public final Object onDeleteItem(GpsVehicle item) {
        // This goes through invoke, so the GpsVehicle reaches onVehicleSelected only when type is
        // outside 0–3.
        return invoke(item);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                List sn = (List) obj;
                return activity.onSnListChanged(activity, sn);
            case 1:
                List model = (List) obj;
                return activity.onModelListChanged(activity, model);
            case 2:
                Boolean btnEnabled = (Boolean) obj;
                return activity.onButtonEnabledChanged(activity, btnEnabled);
            case 3:
                Boolean progress = (Boolean) obj;
                return activity.onProgressChanged(activity, progress);
            default:
                GpsVehicle m = (GpsVehicle) obj;
                return activity.onVehicleSelected(activity, m);
        }
    }
}
