/*
 * Adapts one-argument callbacks on the vehicle map to activity methods, casting the argument
 * according to the id. The argument can be filter data, a panel state flag, a map type flag, a
 * fence visibility flag, loaded fences, or vehicle details for the info popup. Every branch
 * returns Unit.
 */
package com.evlavik.bicyclemanager.ui.map;

import com.evlavik.bicyclemanager.network.model.CarSimpleDetail;
import com.evlavik.bicyclemanager.ui.widget.MapRightControlsWidget;

import kotlin.jvm.functions.Function1;

public final class VehicleMapFunction implements Function1 {
    public final int id;
    public final VehicleMapActivity activity;

    public VehicleMapFunction(VehicleMapActivity vehicleMapActivity, int i) {
        this.id = i;
        this.activity = vehicleMapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0 and 1 never touch the argument, so they accept any type, including null.
        switch (this.id) {
            case 0:
            case 1:
                // 本车辆地图没有轨迹回放面板
                return kotlin.Unit.INSTANCE;
            case 2:
                this.activity.onFilterConfirm((MapRightControlsWidget.FilterData) obj);
                return kotlin.Unit.INSTANCE;
            case 3:
                // Ids 3 to 6 unbox a Boolean, so a null argument throws NullPointerException. The
                // flag is passed through unchanged.
                this.activity.onPanelStateChanged(((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 4:
                this.activity.toggleMapType(((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 5:
                // Ids 5 and 6 call separate toggles, one for no-parking fences and one for parking
                // fences, each with its own flag.
                this.activity.toggleNoParkingFences(((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 6:
                this.activity.toggleParkingFences(((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            case 7:
                this.activity.onElectronicFencesLoaded((ElectronicFenceMapListResponse) obj);
                return kotlin.Unit.INSTANCE;
            default:
                // Any id from 8 upward, or below 0, reaches this branch and casts the argument to
                // CarSimpleDetail.
                this.activity.showVehicleInfoPopup((CarSimpleDetail) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
