/*
 * Single-argument Kotlin function for RefundOrderManagementActivity. Type 0 treats the argument as
 * the filter Map and calls onFilterConfirmed; any other type treats it as a RefundOrder and calls
 * onRefundOrderClick. The handler's return value is returned.
 */
package com.evlavik.bicyclemanager.ui.order;

import com.evlavik.bicyclemanager.network.model.RefundOrder;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class RefundOrderManagementFunction implements Function1 {
    public final int type;
    public final RefundOrderManagementActivity activity;

    public RefundOrderManagementFunction(RefundOrderManagementActivity refundOrderManagementActivity, int i) {
        this.type = i;
        this.activity = refundOrderManagementActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return RefundOrderManagementActivity.onFilterConfirmed(this.activity, (Map) obj);
            default:
                return RefundOrderManagementActivity.onRefundOrderClick(this.activity, (RefundOrder) obj);
        }
    }
}
