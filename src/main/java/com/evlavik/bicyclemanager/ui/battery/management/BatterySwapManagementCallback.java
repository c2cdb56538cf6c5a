/*
 * Adapts a Kotlin Function1 to two static callbacks of BatterySwapManagementActivity: one for a
 * selected record and one for an applied filter. The selector fixed at construction decides how
 * the single argument is cast and where it goes, and the handler's return value is passed back to
 * the caller.
 */
package com.evlavik.bicyclemanager.ui.battery.management;

import com.evlavik.bicyclemanager.network.model.BatterySwapManagerInfo;

import kotlin.jvm.functions.Function1;

public final class BatterySwapManagementCallback implements Function1 {
    /** Selects which callback of the activity this function forwards to. */
    public final int classId;
    public final BatterySwapManagementActivity activity;

    public BatterySwapManagementCallback(BatterySwapManagementActivity batterySwapManagementActivity, int i) {
        this.classId = i;
        this.activity = batterySwapManagementActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object record) {
        int i = this.classId;
        BatterySwapManagementActivity batterySwapManagementActivity = this.activity;
        // The argument is cast without a check, so passing the wrong type for the selector throws
        // ClassCastException. Selector 0 expects a BatterySwapManagerInfo, and any other value
        // expects a BatterySwapFilterParams.
        switch (i) {
            case 0:
                return BatterySwapManagementActivity.onRecordSelected(batterySwapManagementActivity, (BatterySwapManagerInfo) record);
            default:
                return BatterySwapManagementActivity.onFilterApplied(batterySwapManagementActivity, (BatterySwapFilterParams) record);
        }
    }
}
