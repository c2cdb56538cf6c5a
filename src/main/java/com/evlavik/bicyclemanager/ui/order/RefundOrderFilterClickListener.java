/*
 * Click listener for the refund order filter panel, chosen by type. Types 0 and 2 open a date
 * picker with no preset. Types 1 and 3 open one preset to the time parsed from the apply or refund
 * begin field. Each picker reports through a RefundFilterDateCallback with its own code. Type 4
 * clears all twelve inputs, type 5 collects them trimmed into a map for the panel's filter
 * listener and slides the panel out, and any other type only slides it out.
 */
package com.evlavik.bicyclemanager.ui.order;

import android.view.View;

import com.evlavik.bicyclemanager.databinding.WidgetRefundOrderFilterPanelBinding;
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RefundOrderFilterClickListener implements View.OnClickListener {
    public final int type;
    public final RefundOrderFilterPanel panel;

    public RefundOrderFilterClickListener(RefundOrderFilterPanel refundOrderFilterPanel, int i) {
        this.type = i;
        this.panel = refundOrderFilterPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RefundOrderFilterPanel panel = this.panel;
        switch (this.type) {
            case 0: {
                // Callback codes: 1 here, 0 for the picker preset from applyTimeBegin, 2 in case 2
                // and 5 for the picker preset from refundTimeBegin; RefundFilterDateCallback
                // decides what each code does.
                RefundFilterDateCallback listener = new RefundFilterDateCallback(panel, 1);
                panel.showDatePicker("\u5f00\u59cb\u65f6\u95f4", null, listener);
                return;
            }
            case 1: {
                // The begin field is read so the end picker can open at the start date already
                // chosen.
                String text = BatteryUtils.getInputText(panel.binding.applyTimeBegin);
                Date date = null;
                try {
                    date = panel.dateFormat.parse(text);
                } catch (Exception ignored) {
                    // text that is no date leaves the picker without a preset
                }
                // A parsed date becomes its epoch milliseconds boxed as Long, since the preset
                // argument also accepts null for no preset.
                panel.showDatePicker("\u7ed3\u675f\u65f6\u95f4", date != null ? Long.valueOf(date.getTime()) : null,
                        new RefundFilterDateCallback(panel, 0));
                return;
            }
            case 2: {
                RefundFilterDateCallback listener = new RefundFilterDateCallback(panel, 2);
                panel.showDatePicker("\u5f00\u59cb\u65f6\u95f4", null, listener);
                return;
            }
            case 3: {
                // Same preset logic as case 1, reading refundTimeBegin and reporting with code 5.
                String text = BatteryUtils.getInputText(panel.binding.refundTimeBegin);
                Date date = null;
                try {
                    date = panel.dateFormat.parse(text);
                } catch (Exception ignored) {
                    // text that is no date leaves the picker without a preset
                }
                panel.showDatePicker("\u7ed3\u675f\u65f6\u95f4", date != null ? Long.valueOf(date.getTime()) : null,
                        new RefundFilterDateCallback(panel, 5));
                return;
            }
            case 4: {
                WidgetRefundOrderFilterPanelBinding binding = panel.binding;
                binding.userRealName.setText("");
                binding.userTel.setText("");
                binding.id.setText("");
                binding.orderNo.setText("");
                binding.contractOrderNo.setText("");
                binding.sn.setText("");
                binding.refundMoneyBegin.setText("");
                binding.refundMoneyEnd.setText("");
                binding.applyTimeBegin.setText("");
                binding.applyTimeEnd.setText("");
                binding.refundTimeBegin.setText("");
                binding.refundTimeEnd.setText("");
                return;
            }
            case 5: {
                // LinkedHashMap keeps insertion order, so the listener sees the keys in the order
                // put below; every key is present, with an empty string for a blank field.
                Map map = new LinkedHashMap<>();
                WidgetRefundOrderFilterPanelBinding binding = panel.binding;
                // Surrounding whitespace is trimmed, so " abc " is sent as "abc".
                map.put("userRealName", StringsKt.trim(binding.userRealName.getText().toString()).toString());
                map.put("userTel", StringsKt.trim(binding.userTel.getText().toString()).toString());
                map.put("orderNo", StringsKt.trim(binding.orderNo.getText().toString()).toString());
                map.put("contractOrderNo", StringsKt.trim(binding.contractOrderNo.getText().toString()).toString());
                map.put("id", StringsKt.trim(binding.id.getText().toString()).toString());
                map.put("sn", StringsKt.trim(binding.sn.getText().toString()).toString());
                map.put("refundMoneyBegin", StringsKt.trim(binding.refundMoneyBegin.getText().toString()).toString());
                map.put("refundMoneyEnd", StringsKt.trim(binding.refundMoneyEnd.getText().toString()).toString());
                map.put("applyTimeBegin", StringsKt.trim(binding.applyTimeBegin.getText().toString()).toString());
                map.put("applyTimeEnd", StringsKt.trim(binding.applyTimeEnd.getText().toString()).toString());
                map.put("refundTimeBegin", StringsKt.trim(binding.refundTimeBegin.getText().toString()).toString());
                map.put("refundTimeEnd", StringsKt.trim(binding.refundTimeEnd.getText().toString()).toString());
                // A null listener skips delivery, but the panel still slides out below.
                Function1 onConfirm = panel.getOnFilterListener();
                if (onConfirm != null) {
                    onConfirm.invoke(map);
                }
                panel.slideOut();
                return;
            }
            // Type 6 and every other value close the panel without applying or clearing the
            // inputs.
            case 6:
                panel.slideOut();
                return;
            default:
                panel.slideOut();
                return;
        }
    }
}
