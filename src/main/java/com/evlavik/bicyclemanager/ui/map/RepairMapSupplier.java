/*
 * Supplies repair map objects on request, chosen by id: the result of createRepairTagAdapter, the
 * binding, or the view model.
 */
package com.evlavik.bicyclemanager.ui.map;

import kotlin.jvm.functions.Function0;

public final class RepairMapSupplier implements Function0 {
    public final int id;
    public final RepairMapActivity activity;

    public RepairMapSupplier(RepairMapActivity repairMapActivity, int i) {
        this.id = i;
        this.activity = repairMapActivity;
    }

    @Override
    public final Object invoke() {
        // Each call goes back to the activity, so the value reflects its state at call time. Any
        // id above 1, or below 0, returns the view model.
        switch (this.id) {
            case 0:
                return this.activity.createRepairTagAdapter();
            case 1:
                return this.activity.getBinding();
            default:
                return this.activity.getViewModel();
        }
    }
}
