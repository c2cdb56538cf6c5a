/*
 * Adapts two-argument callbacks on the repair map to activity methods. A pair of doubles goes to a
 * location update, and a FaultPart with an int goes to tag selection.
 */
package com.evlavik.bicyclemanager.ui.map;

import com.evlavik.bicyclemanager.network.model.FaultPart;

import kotlin.jvm.functions.Function2;

public final class RepairMapBiFunction implements Function2 {
    public final int id;
    public final RepairMapActivity activity;

    public RepairMapBiFunction(RepairMapActivity repairMapActivity, int i) {
        this.id = i;
        this.activity = repairMapActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // Both Doubles are unboxed in argument order, and a null in either throws
                // NullPointerException. The default branch likewise unboxes its Integer, so it
                // fails on null.
                this.activity.onLocationUpdate(((Double) obj).doubleValue(), ((Double) obj2).doubleValue());
                return kotlin.Unit.INSTANCE;
            default:
                this.activity.onRepairTagSelected((FaultPart) obj, ((Integer) obj2).intValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}
