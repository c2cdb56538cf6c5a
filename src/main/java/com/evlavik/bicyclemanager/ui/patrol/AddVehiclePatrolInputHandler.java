/*
 * Feeds values from a one-argument callback into the add-vehicle-patrol activity: location fixes
 * for codes 0 and 1, and scanned text for every other code.
 */
package com.evlavik.bicyclemanager.ui.patrol;

import kotlin.Unit;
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
        // The cast depends on the code, so the caller must pair the code with the right value
        // type: LocationInfo for 0 and 1, and String for any other code.
        switch (this.action) {
            case 0:
                this.activity.onLocationResult((LocationInfo) obj);
                return Unit.INSTANCE;
            case 1:
                this.activity.onLocationResult((LocationInfo) obj);
                return Unit.INSTANCE;
            default:
                // A value that is not a String, such as a LocationInfo sent with code 2, throws
                // ClassCastException here.
                this.activity.handleScanResult((String) obj);
                return Unit.INSTANCE;
        }
    }
}
