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
        switch (this.id) {
            case 0:
                return VehicleMapActivity.initializeTrackingPlaybackOverlay$lambda35$lambda14(this.activity, (String) obj);
            case 1:
                return VehicleMapActivity.initializeTrackingPlaybackOverlay$lambda35$lambda21(this.activity, (String) obj);
            case 2:
                return VehicleMapActivity.initializeVehicleFilterPanel$lambda11(this.activity, (MapRightControlsWidget.FilterData) obj);
            case 3:
                return VehicleMapActivity.initializeMapRightControls$lambda34$lambda30(this.activity, ((Boolean) obj).booleanValue());
            case 4:
                return VehicleMapActivity.initializeVehicleFilterPanel$lambda0(this.activity, ((Boolean) obj).booleanValue());
            case 5:
                return VehicleMapActivity.initializeVehicleFilterPanel$lambda10(this.activity, ((Boolean) obj).booleanValue());
            case 6:
                return VehicleMapActivity.initializeVehicleFilterPanel$lambda4(this.activity, ((Boolean) obj).booleanValue());
            case 7:
                return VehicleMapActivity.initializeMapRightControls$lambda34$lambda123(this.activity, (ElectronicFenceMapListResponse) obj);
            default:
                return VehicleMapActivity.fetchCarModelAndLoadVehicles$lambda51(this.activity, (CarSimpleDetail) obj);
        }
    }
}
