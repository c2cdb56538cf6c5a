/*
 * Kotlin no-argument provider that returns FaultReportActivity's view model for type 0, the result
 * of createPartAdapter for type 1, or the result of createPhotoAdapter for any other value.
 * Nothing is cached here, and every invoke calls the activity again.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport;

import kotlin.jvm.functions.Function0;

public final class FaultReportSupplier implements Function0 {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final FaultReportActivity activity;

    public FaultReportSupplier(FaultReportActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return activity.getViewModel();
            case 1:
                return activity.createPartAdapter();
            default:
                return activity.createPhotoAdapter();
        }
    }
}
