package com.evlavik.bicyclemanager.ui.help;

import android.view.View;

import com.evlavik.bicyclemanager.ui.map.MapFenceManagerActivity;
import com.evlavik.bicyclemanager.ui.map.SatellitePositioningActivity;
import com.evlavik.bicyclemanager.ui.map.VehicleMapActivity;
import com.evlavik.bicyclemanager.ui.patrol.PatrolGuideActivity;
import com.evlavik.bicyclemanager.ui.repair.RepairOrderActivity;
import com.evlavik.bicyclemanager.ui.scan.ScanActivity;
import com.evlavik.bicyclemanager.ui.vehicle.MoveVehicleGuideActivity;
import com.evlavik.bicyclemanager.ui.vehicle.MoveVehicleGuideListActivity;
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.VehicleBindActivity;
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.VehicleStorageActivity;
import com.evlavik.bicyclemanager.ui.widget.MapLeftControlsWidget;

public final class HelpCenterRouteClickListener implements View.OnClickListener {
    public final int id;

    public HelpCenterRouteClickListener(int i) {
        this.id = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                HelpCenterActivity.onCreate$lambda2(view);
                return;
            case 1:
                HelpCenterActivity.onCreate$lambda3(view);
                return;
            case 2:
                HelpCenterActivity.onResume$lambda6(view);
                return;
            case 3:
                MapFenceManagerActivity.onCreate$lambda6(view);
                return;
            case 4:
                MapFenceManagerActivity.onCreate$lambda4(view);
                return;
            case 5:
                MapFenceManagerActivity.onCreate$lambda3(view);
                return;
            case 6:
                MapFenceManagerActivity.onCreate$lambda5(view);
                return;
            case 7:
                SatellitePositioningActivity.onCreate$lambda5(view);
                return;
            case 8:
                SatellitePositioningActivity.onCreate$lambda6(view);
                return;
            case 9:
                VehicleMapActivity.onCreate$lambda1(view);
                return;
            case 10:
                PatrolGuideActivity.onCreate$lambda2(view);
                return;
            case 11:
                PatrolGuideActivity.onCreate$lambda3(view);
                return;
            case 12:
                RepairOrderActivity.onCreate$lambda8(view);
                return;
            case 13:
                {
                    // Only touches the view holder class; the click itself does nothing.
                    int marker = RepairOrderActivity.RepairOrderViewHolder.initMarker;
                    return;
                }
            case 14:
                ScanActivity.onCreate$lambda10(view);
                return;
            case 15:
                MoveVehicleGuideActivity.onCreate$lambda2(view);
                return;
            case 16:
                MoveVehicleGuideListActivity.onCreate$lambda5(view);
                return;
            case 17:
                VehicleBindActivity.onCreate$lambda3(view);
                return;
            case 18:
                VehicleStorageActivity.onCreate$lambda0(view);
                return;
            default:
                MapLeftControlsWidget.onFinishInflate$lambda5$lambda4(view);
                return;
        }
    }
}
