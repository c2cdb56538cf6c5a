/*
 * Kotlin one-argument callback for HeatMapActivity that always returns Unit: type 0 takes a
 * HeatStoreData and calls hideStoreList, 1 passes a Date to onStartDateSelected, and any other
 * value passes a Date to onEndDateSelected.
 */
package com.evlavik.bicyclemanager.ui.heatmap;

import com.evlavik.bicyclemanager.network.model.HeatStoreData;

import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class HeatMapFunction implements Function1 {
    // 选择要分发的回调
    public final int type;
    // 共享的外部实例（例如 this 或其他）
    public final HeatMapActivity activity;

    public HeatMapFunction(HeatMapActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object obj) {
        switch (type) {
            case 0:
                // The argument must be a HeatStoreData or null, because this cast runs before
                // hideStoreList.
                HeatStoreData item = (HeatStoreData) obj;
                activity.hideStoreList();
                return kotlin.Unit.INSTANCE;
            case 1:
                Date startDate = (Date) obj;
                activity.onStartDateSelected(startDate);
                return kotlin.Unit.INSTANCE;
            default:
                Date endDate = (Date) obj;
                activity.onEndDateSelected(endDate);
                return kotlin.Unit.INSTANCE;
        }
    }
}
