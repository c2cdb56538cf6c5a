package com.evlavik.bicyclemanager.ui.patrol;

import com.evlavik.bicyclemanager.utils.LocationInfo;

import kotlin.jvm.functions.Function1;

public final class AddVehiclePatrolInputHandler implements Function1 {
    // Selects which activity callback this instance forwards to.
    public final int action;
    public final AddVehiclePatrolActivity activity;

    public AddVehiclePatrolInputHandler(AddVehiclePatrolActivity addVehiclePatrolActivity, int i) {
        this.action = i;
        this.activity = addVehiclePatrolActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                return AddVehiclePatrolActivity.onLocationResult(this.activity, (LocationInfo) obj);
            case 1:
                return AddVehiclePatrolActivity.onLocationChanged(this.activity, (LocationInfo) obj);
            default:
                return AddVehiclePatrolActivity.onTextResult(this.activity, (String) obj);
        }
    }
}
