/*
 * Handles the buttons of the battery swap filter panel: closing it, resetting every filter field,
 * or applying the current filter. The reset path changes the bound widgets, the panel's stored
 * time fields and the listener on the panel together. It then reports an empty filter through the
 * panel's onFilterApplied callback before hiding. The selector passed at construction picks the
 * action.
 */
package com.evlavik.bicyclemanager.ui.battery.management;

import android.view.View;
import android.widget.TextView;

import com.cdgj.app.R;
import com.evlavik.bicyclemanager.databinding.WidgetBatterySwapFilterPanelBinding;

import kotlin.jvm.functions.Function1;

public final class BatterySwapFilterPanelClickListener implements View.OnClickListener {
    /** Selects which action of the panel this listener performs. */
    public final int classId;
    public final BatterySwapFilterPanel panel;

    public BatterySwapFilterPanelClickListener(BatterySwapFilterPanel batterySwapFilterPanel, int i) {
        this.classId = i;
        this.panel = batterySwapFilterPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        BatterySwapFilterPanel batterySwapFilterPanel = this.panel;
        // Selectors 0 and any value above 2 only hide the panel; 2 delegates to the panel's static
        // applyFilter.
        switch (i) {
            case 0:
                batterySwapFilterPanel.hide();
                break;
            case 1: {
                // Clears every filter, reports the empty filter and closes the panel.
                WidgetBatterySwapFilterPanelBinding binding = batterySwapFilterPanel.binding;
                binding.etSn.setText("");
                // Position 0 of the audit status spinner is the reset state used here.
                binding.spinnerAuditStatus.setSelection(0);
                binding.etOperatorName.setText("");
                binding.etOperatorTel.setText("");
                TextView startDateText = binding.tvOpenBeginTime;
                // Each of the four date labels gets the same fixed string and the text_hint color,
                // so all of them look unselected again.
                startDateText.setText("\u8bf7\u9009\u62e9");
                startDateText.setTextColor(batterySwapFilterPanel.getContext().getColor(R.color.text_hint));
                TextView endDateText = binding.tvOpenEndTime;
                endDateText.setText("\u8bf7\u9009\u62e9");
                endDateText.setTextColor(batterySwapFilterPanel.getContext().getColor(R.color.text_hint));
                TextView secondStartDateText = binding.tvLockBeginTime;
                secondStartDateText.setText("\u8bf7\u9009\u62e9");
                secondStartDateText.setTextColor(batterySwapFilterPanel.getContext().getColor(R.color.text_hint));
                TextView secondEndDateText = binding.tvLockEndTime;
                secondEndDateText.setText("\u8bf7\u9009\u62e9");
                secondEndDateText.setTextColor(batterySwapFilterPanel.getContext().getColor(R.color.text_hint));
                // The labels hold only display text; the panel's own time fields are emptied as
                // well so that they match the cleared labels.
                batterySwapFilterPanel.setOpenBeginTime("");
                batterySwapFilterPanel.setOpenEndTime("");
                batterySwapFilterPanel.setCloseBeginTime("");
                batterySwapFilterPanel.setCloseEndTime("");
                // A freshly constructed params object with its default values is reported, not one
                // read back from the cleared widgets.
                BatterySwapFilterParams params = new BatterySwapFilterParams();
                Function1 onFilterApplied = batterySwapFilterPanel.getOnFilterApplied();
                // The callback is optional; when none is set the panel is still cleared and
                // hidden.
                if (onFilterApplied != null) {
                    onFilterApplied.invoke(params);
                }
                batterySwapFilterPanel.hide();
                break;
            }
            case 2:
                BatterySwapFilterPanel.applyFilter(batterySwapFilterPanel);
                break;
            default:
                batterySwapFilterPanel.hide();
                break;
        }
    }
}
