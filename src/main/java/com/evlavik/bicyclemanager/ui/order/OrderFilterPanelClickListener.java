/*
 * Click listener for the order filter panel, chosen by type. Type 0 clears every text input and
 * resets both spinners to their first entry. Type 1 reads the inputs into an OrderFilterData and
 * hands it to the panel's onConfirm callback if one is set. Type 2 slides the panel out to the
 * right and hides it. Type 3 and every other type open a date picker whose result goes to an
 * OrderFilterTimeCallback.
 */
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
                // Position 0 maps to "999" in the lookup arrays used on confirm, so a reset
                // spinner submits that value.
                binding.spinnerPayStatus.setSelection(0);
                binding.spinnerRideCard.setSelection(0);
                binding.moneyBegin.setText("");
                binding.moneyEnd.setText("");
                binding.secondStartTimeView.setText("");
                binding.secondEndTimeView.setText("");
                binding.startTimeView.setText("");
                binding.endTimeView.setText("");
                return;
            }
            case 1: {
                // Indexed by spinner position: 0 gives "999", 1 gives "1" and 2 gives "0", so both
                // spinners must keep their positions within 0 to 2.
                String[] payStatusValues = {"999", "1", "0"};
                String[] rideCardValues = {"999", "1", "0"};
                WidgetOrderFilterPanelBinding binding = panel.binding;
                // Argument order matters. It runs sn, user name, tel, order number, pay status and
                // ride card, then two empty strings, the money range, four empty strings and the
                // two time ranges; the empty-string fields are not read from any input here.
                OrderFilterData data = new OrderFilterData(BatteryUtils.getInputText(binding.snInput),
                        BatteryUtils.getInputText(binding.userNameInput),
                        BatteryUtils.getInputText(binding.userTelInput),
                        BatteryUtils.getInputText(binding.orderNoInput),
                        payStatusValues[binding.spinnerPayStatus.getSelectedItemPosition()],
                        rideCardValues[binding.spinnerRideCard.getSelectedItemPosition()],
                        "",
                        "",
                        BatteryUtils.getInputText(binding.moneyBegin),
                        BatteryUtils.getInputText(binding.moneyEnd),
                        "",
                        "",
                        "",
                        "",
                        BatteryUtils.getInputText(binding.secondStartTimeView),
                        BatteryUtils.getInputText(binding.secondEndTimeView),
                        BatteryUtils.getInputText(binding.startTimeView),
                        BatteryUtils.getInputText(binding.endTimeView));
                CallbackDispatcher onConfirm = panel.onConfirm;
                // With no onConfirm set, the data is built and dropped; the panel stays open
                // either way, since this branch does not animate it.
                if (onConfirm != null) {
                    onConfirm.invoke(data);
                }
                return;
            }
            case 2:
                // Shifts the panel right by its own width over 300 ms, then sets it GONE in the
                // end action so it stops taking layout space and touches.
                panel.animate().translationX(panel.getWidth()).setDuration(300L)
                        .withEndAction(() -> panel.setVisibility(View.GONE)).start();
                return;
            case 3: {
                // The number given to OrderFilterTimeCallback selects its behaviour: 2 here, 1 in
                // the default branch.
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
