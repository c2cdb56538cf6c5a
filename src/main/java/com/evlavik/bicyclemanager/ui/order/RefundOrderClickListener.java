package com.evlavik.bicyclemanager.ui.order;

import android.view.View;

import com.evlavik.bicyclemanager.network.model.OrderButton;
import com.evlavik.bicyclemanager.network.model.RefundOrder;

/**
 * Click listener for a refund order button. The holder, order and button are fixed at bind time,
 * so a click dispatches the order the row was bound with.
 */
public final class RefundOrderClickListener implements View.OnClickListener {
    public final int type;
    public final RefundOrderAdapter.RefundOrderViewHolder holder;
    public final RefundOrder order;
    public final OrderButton button;

    public RefundOrderClickListener(RefundOrderAdapter.RefundOrderViewHolder refundOrderViewHolder, RefundOrder refundOrder, OrderButton orderButton, int i) {
        this.type = i;
        this.holder = refundOrderViewHolder;
        this.order = refundOrder;
        this.button = orderButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RefundOrder order = this.order;
        RefundOrderAdapter.RefundOrderViewHolder holder = this.holder;
        OrderButton button = this.button;
        // Both branches behave the same. The click event is read from the button at click time and
        // passed with the order to the holder.
        switch (this.type) {
            case 0:
                holder.dispatchAction(order, button.getClickevent());
                return;
            default:
                holder.dispatchAction(order, button.getClickevent());
                return;
        }
    }
}
