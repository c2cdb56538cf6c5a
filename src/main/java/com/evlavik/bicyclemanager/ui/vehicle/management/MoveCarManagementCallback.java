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
                return MoveCarManagementActivity.applyFilterParams(this.activity, (MoveCarFilterParams) obj);
            default:
                return MoveCarManagementActivity.handleRecordClick(this.activity, (MoveCarManagementRecord) obj);
        }
    }
}
