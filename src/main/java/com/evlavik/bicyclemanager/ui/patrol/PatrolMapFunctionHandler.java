/*
 * Passes a value from a one-argument callback to the patrol map activity, either as newly applied
 * filter parameters for code 0 or as a location fix for any other code.
 */
package com.evlavik.bicyclemanager.ui.patrol;

import kotlin.Unit;
import com.evlavik.bicyclemanager.ui.patrol.model.FilterParams;
import com.evlavik.bicyclemanager.utils.LocationInfo;

import kotlin.jvm.functions.Function1;

public final class PatrolMapFunctionHandler implements Function1 {
    // Selects which activity callback this instance forwards to.
    public final int action;
    public final PatrolMapActivity activity;

    public PatrolMapFunctionHandler(PatrolMapActivity patrolMapActivity, int i) {
        this.action = i;
        this.activity = patrolMapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast according to the code, so code 0 needs a FilterParams and the other
        // codes need a LocationInfo; Unit.INSTANCE is returned either way.
        switch (this.action) {
            case 0:
                this.activity.onFilterApplied((FilterParams) obj);
                return Unit.INSTANCE;
            default:
                this.activity.onLocationResult((LocationInfo) obj);
                return Unit.INSTANCE;
        }
    }
}
