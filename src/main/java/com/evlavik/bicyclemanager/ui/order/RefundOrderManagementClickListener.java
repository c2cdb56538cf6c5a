/*
 * Click listener for RefundOrderManagementActivity: type 0 calls its static onClipboardClick and
 * any other type calls its static onFilterClick, passing the activity and the clicked view.
 */
package com.evlavik.bicyclemanager.ui.order;

import android.view.View;

public final class RefundOrderManagementClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Passed explicitly to each handler because the handlers are static.
     */
    public final RefundOrderManagementActivity activity;

    public RefundOrderManagementClickListener(RefundOrderManagementActivity refundOrderManagementActivity, int i) {
        this.type = i;
        this.activity = refundOrderManagementActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RefundOrderManagementActivity.onClipboardClick(this.activity, view);
                return;
            default:
                RefundOrderManagementActivity.onFilterClick(this.activity, view);
                return;
        }
    }
}
