package com.evlavik.bicyclemanager.ui.order;

import android.view.View;

import com.evlavik.bicyclemanager.base.CallbackDispatcher;
import com.evlavik.bicyclemanager.databinding.WidgetOrderFilterPanelBinding;
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils;

public final class OrderFilterPanelClickListener implements View.OnClickListener {
    public final int type;
    public final OrderFilterPanel panel;

    public OrderFilterPanelClickListener(OrderFilterPanel orderFilterPanel, int i) {
        this.type = i;
        this.panel = orderFilterPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderFilterPanel panel = this.panel;
        switch (this.type) {
            case 0: {
                WidgetOrderFilterPanelBinding binding = panel.binding;
                binding.orderNoInput.setText("");
                binding.userNameInput.setText("");
                binding.userTelInput.setText("");
                binding.snInput.setText("");
                binding.payStatusSpinner.setSelection(0);
                binding.refundStatusSpinner.setSelection(0);
                binding.moneyBegin.setText("");
                binding.moneyEnd.setText("");
                binding.rentDaysBegin.setText("");
                binding.rentDaysEnd.setText("");
                binding.endTimeBegin.setText("");
                binding.endTimeEnd.setText("");
                binding.createTimeBegin.setText("");
                binding.createTimeEnd.setText("");
                binding.returnTimeBegin.setText("");
                binding.returnTimeEnd.setText("");
                binding.payTimeBegin.setText("");
                binding.payTimeEnd.setText("");
                return;
            }
            case 1: {
                String[] payStatusValues = {"999", "1", "0"};
                String[] refundStatusValues = {"999", "1", "0"};
                WidgetOrderFilterPanelBinding binding = panel.binding;
                OrderFilterData data = new OrderFilterData(BatteryUtils.getInputText(binding.orderNoInput),
                        BatteryUtils.getInputText(binding.userNameInput),
                        BatteryUtils.getInputText(binding.userTelInput),
                        BatteryUtils.getInputText(binding.snInput),
                        payStatusValues[binding.payStatusSpinner.getSelectedItemPosition()],
                        refundStatusValues[binding.refundStatusSpinner.getSelectedItemPosition()],
                        BatteryUtils.getInputText(binding.moneyBegin),
                        BatteryUtils.getInputText(binding.moneyEnd),
                        BatteryUtils.getInputText(binding.rentDaysBegin),
                        BatteryUtils.getInputText(binding.rentDaysEnd),
                        BatteryUtils.getInputText(binding.endTimeBegin),
                        BatteryUtils.getInputText(binding.endTimeEnd),
                        BatteryUtils.getInputText(binding.createTimeBegin),
                        BatteryUtils.getInputText(binding.createTimeEnd),
                        BatteryUtils.getInputText(binding.returnTimeBegin),
                        BatteryUtils.getInputText(binding.returnTimeEnd),
                        BatteryUtils.getInputText(binding.payTimeBegin),
                        BatteryUtils.getInputText(binding.payTimeEnd));
                CallbackDispatcher onConfirm = panel.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke(data);
                }
                return;
            }
            case 2:
                panel.animate().translationX(panel.getWidth()).setDuration(300L)
                        .withEndAction(() -> panel.setVisibility(View.GONE)).start();
                return;
            case 3: {
                OrderFilterTimeCallback listener = new OrderFilterTimeCallback(panel, 2);
                panel.showDatePicker("\u5f00\u59cb\u65f6\u95f4", null, listener);
                return;
            }
            default: {
                OrderFilterTimeCallback listener = new OrderFilterTimeCallback(panel, 1);
                panel.showDatePicker("\u5f00\u59cb\u65f6\u95f4", null, listener);
                return;
            }
        }
    }
}
