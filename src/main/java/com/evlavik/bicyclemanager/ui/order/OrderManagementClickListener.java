package com.evlavik.bicyclemanager.ui.order;

import android.view.View;

/**
 * Click listener for order management: type 0 runs the search, and any other type opens the
 * filter.
 */
public final class OrderManagementClickListener implements View.OnClickListener {
    public final int type;
    public final OrderManagementActivity activity;

    public OrderManagementClickListener(OrderManagementActivity orderManagementActivity, int i) {
        this.type = i;
        this.activity = orderManagementActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.onSearchClick(view);
                return;
            default:
                this.activity.onFilterClick(view);
                return;
        }
    }
}
