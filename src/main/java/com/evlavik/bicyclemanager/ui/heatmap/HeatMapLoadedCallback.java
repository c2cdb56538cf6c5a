/*
 * TencentMap loaded callback shared by two screens: type 0 casts the stored BaseActivity to
 * HeatMapActivity and any other type casts it to VehicleMapActivity. It then calls that screen's
 * handleMapLoaded once the map reports that it has loaded.
 */
package com.evlavik.bicyclemanager.ui.heatmap;

import com.evlavik.bicyclemanager.base.BaseActivity;
import com.evlavik.bicyclemanager.ui.map.VehicleMapActivity;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;

public final class HeatMapLoadedCallback implements TencentMap.OnMapLoadedCallback {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final BaseActivity activity;

    public HeatMapLoadedCallback(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final void onMapLoaded() {

        BaseActivity act = activity;
        switch (type) {
            case 0:
                ((HeatMapActivity) act).handleMapLoaded();
                break;
            default:
                ((VehicleMapActivity) act).handleMapLoaded();
        }
    }
}
