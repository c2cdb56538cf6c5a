/*
 * Kotlin one-argument callback that, for type 0, passes the selected FaultPart to
 * FaultReportActivity.onFaultPartSelected and ignores its argument for every other type. Both
 * branches return Unit.INSTANCE, which a Unit-returning Kotlin lambda expects.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport;

import kotlin.Unit;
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
                activity.onFaultPartSelected((FaultPart) obj);
                return Unit.INSTANCE;
            default:
                // 备注在提交时从输入框读取，这里不做处理
                return Unit.INSTANCE;
        }
    }
}
