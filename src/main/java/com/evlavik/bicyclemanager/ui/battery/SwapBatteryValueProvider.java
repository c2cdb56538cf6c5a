/*
 * Supplies one of two values from SwapBatteryActivity through Kotlin's Function0 interface, so the
 * activity can hand it to code that expects a no-argument function.
 */
package com.evlavik.bicyclemanager.ui.battery;

import kotlin.jvm.functions.Function0;

public final class SwapBatteryValueProvider implements Function0 {
    /** Selects which value of the activity this provider creates. */
    public final int classId;
    public final SwapBatteryActivity activity;

    public SwapBatteryValueProvider(SwapBatteryActivity swapBatteryActivity, int i) {
        this.classId = i;
        this.activity = swapBatteryActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        SwapBatteryActivity swapBatteryActivity = this.activity;
        // Each invoke call runs the chosen static method again and returns its result; nothing is
        // cached here. Selector 0 yields requestCameraPermission, and any other value yields
        // createLoadingDialog.
        switch (i) {
            case 0:
                return SwapBatteryActivity.requestCameraPermission(swapBatteryActivity);
            default:
                return SwapBatteryActivity.createLoadingDialog(swapBatteryActivity);
        }
    }
}
