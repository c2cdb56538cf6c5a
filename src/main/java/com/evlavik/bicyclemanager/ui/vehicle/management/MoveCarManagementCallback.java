/*
 * Adapts a Kotlin one-argument function to MoveCarManagementActivity. Action 0 casts the argument
 * to MoveCarFilterParams and applies it, and any other action casts it to MoveCarManagementRecord
 * as a record click. A mismatched argument type throws ClassCastException.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management;

import com.evlavik.bicyclemanager.network.model.MoveCarManagementRecord;

import kotlin.jvm.functions.Function1;

public final class MoveCarManagementCallback implements Function1 {
    public final int action;
    public final MoveCarManagementActivity activity;

    public MoveCarManagementCallback(MoveCarManagementActivity moveCarManagementActivity, int action) {
        this.action = action;
        this.activity = moveCarManagementActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                this.activity.applyFilterParams((MoveCarFilterParams) obj);
                return kotlin.Unit.INSTANCE;
            default:
                this.activity.onRecordClick((MoveCarManagementRecord) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
