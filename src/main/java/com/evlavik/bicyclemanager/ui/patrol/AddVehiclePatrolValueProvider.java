/*
 * When invoked, creates the add-vehicle-patrol activity's view binding, location helper or photo
 * adapter, chosen by action code.
 */
package com.evlavik.bicyclemanager.ui.patrol;

import com.evlavik.bicyclemanager.utils.LocationHelper;
import com.evlavik.bicyclemanager.databinding.ActivityAddVehiclePatrolBinding;
import kotlin.jvm.functions.Function0;

public final class AddVehiclePatrolValueProvider implements Function0 {
    // Selects which activity callback this instance forwards to.
    public final int action;
    public final AddVehiclePatrolActivity activity;

    public AddVehiclePatrolValueProvider(AddVehiclePatrolActivity addVehiclePatrolActivity, int i) {
        this.action = i;
        this.activity = addVehiclePatrolActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // Each call inflates a new binding from the activity's layout inflater, and
                // keeping the result is left to whoever holds this provider.
                return ActivityAddVehiclePatrolBinding.inflate(this.activity.getLayoutInflater());
            case 1:
                return new LocationHelper(this.activity);
            default:
                // Any code other than 0 or 1 reaches this branch.
                return this.activity.createPhotoAdapter();
        }
    }
}
