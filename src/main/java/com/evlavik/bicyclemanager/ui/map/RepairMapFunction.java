/*
 * Serves two repair map callbacks. Id 0 passes a loaded fence list to the activity and returns
 * Unit. Any other id builds a repair tag view holder from a View and returns it.
 */
package com.evlavik.bicyclemanager.ui.map;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class RepairMapFunction implements Function1 {
    public final int id;
    public final RepairMapActivity activity;

    public RepairMapFunction(RepairMapActivity repairMapActivity, int i) {
        this.id = i;
        this.activity = repairMapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                this.activity.onFenceListLoaded((ElectronicFenceMapListResponse) obj);
                return kotlin.Unit.INSTANCE;
            default:
                // A non-View argument fails the cast with ClassCastException before
                // createRepairTagViewHolder runs.
                return this.activity.createRepairTagViewHolder((View) obj);
        }
    }
}
