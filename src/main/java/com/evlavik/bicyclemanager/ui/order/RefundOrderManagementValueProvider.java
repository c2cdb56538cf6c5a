/*
 * Zero-argument Kotlin function that builds one object for RefundOrderManagementActivity through a
 * static factory chosen by type: 0 the filter panel, 1 a clipboard monitor, and any other type a
 * promotion filter monitor.
 */
package com.evlavik.bicyclemanager.ui.order;

import kotlin.jvm.functions.Function0;

public final class RefundOrderManagementValueProvider implements Function0 {
    public final int type;
    public final RefundOrderManagementActivity activity;

    public RefundOrderManagementValueProvider(RefundOrderManagementActivity refundOrderManagementActivity, int i) {
        this.type = i;
        this.activity = refundOrderManagementActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke runs the chosen factory again; no result is cached here.
        switch (this.type) {
            case 0:
                return RefundOrderManagementActivity.createFilterPanel(this.activity);
            case 1:
                return RefundOrderManagementActivity.createClipboardMonitor(this.activity);
            default:
                return RefundOrderManagementActivity.createPromotionFilterMonitor(this.activity);
        }
    }
}
