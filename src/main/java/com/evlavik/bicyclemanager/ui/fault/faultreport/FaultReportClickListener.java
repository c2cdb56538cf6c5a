/*
 * Routes a row click by type: 0 flips a fault part's selection, redraws that row and hands the
 * part to FaultPartAdapter's listener, while any other value passes an order button's click event
 * and the row's RideOrder to OrderAdapter's action listener. item, owner and holder are untyped
 * and are only cast when a click arrives, so what each one must hold depends on type.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport;

import android.view.View;

import com.evlavik.bicyclemanager.network.model.FaultPart;
import com.evlavik.bicyclemanager.network.model.OrderButton;
import com.evlavik.bicyclemanager.network.model.RideOrder;
import com.evlavik.bicyclemanager.ui.order.OrderAdapter;

public final class FaultReportClickListener implements View.OnClickListener {
    // 选择要分发的回调
    public final int type;
    public final Object item;
    public final Object owner;
    public final Object holder;

    public FaultReportClickListener(Object item, Object owner, Object holder, int type) {

        this.type = type;
        this.item = item;
        this.owner = owner;
        this.holder = holder;
    }


    @Override
    public final void onClick(View v) {
        Object carFunction = item;
        Object fs = owner;
        Object s = holder;
        switch (type) {
            case 0:
                final int view_type = FaultPartAdapter.ViewHolder.VIEW_TYPE_ITEM;
                FaultPart part = (FaultPart) carFunction;
                // The flag is flipped before the redraw and the listener call, so both see the new
                // state.
                part.setSelected(!part.isSelected());
                FaultPartAdapter.ViewHolder holder = (FaultPartAdapter.ViewHolder) s;
                int index = holder.getBindingAdapterPosition();
                FaultPartAdapter adapter = (FaultPartAdapter) fs;
                adapter.notifyItemChanged(index);
                adapter.getListener().invoke(part);
                break;
            default:
                OrderButton btn = (OrderButton) carFunction;
                // A button whose canclick is not 1 does nothing when clicked.
                if (btn.getCanclick() == 1) {
                    String action = btn.getClickevent();
                    ((OrderAdapter.OrderViewHolder) fs).getAdapter().getActionListener().invoke((RideOrder) s, action);
                }
                break;
        }
    }
}
