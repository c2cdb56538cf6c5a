package com.evlavik.bicyclemanager.ui.fault.faultreport;

import com.evlavik.bicyclemanager.network.model.FaultPart;

import kotlin.jvm.functions.Function1;

public final class FaultReportFunction implements Function1 {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final FaultReportActivity activity;

    public FaultReportFunction(FaultReportActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object obj) {

        switch (type) {
            case 0:
                return activity.onFaultPartSelected(activity, (FaultPart) obj);
            default:
                return activity.onRemarkChanged(activity, (String) obj);
        }
    }
}
