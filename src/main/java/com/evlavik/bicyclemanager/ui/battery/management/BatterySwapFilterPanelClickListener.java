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
        switch (i) {
            case 0:
                batterySwapFilterPanel.hide();
                break;
            case 1: {
                // Clears every filter, reports the empty filter and closes the panel.
                WidgetBatterySwapFilterPanelBinding binding = batterySwapFilterPanel.binding;
                binding.keywordInput.setText("");
                binding.statusSpinner.setSelection(0);
                binding.rangeFromInput.setText("");
                binding.rangeToInput.setText("");
                TextView startDateText = binding.startDateText;
                startDateText.setText("\u8bf7\u9009\u62e9");
                startDateText.setTextColor(batterySwapFilterPanel.getContext().getColor(R.color.text_hint));
                TextView endDateText = binding.endDateText;
                endDateText.setText("\u8bf7\u9009\u62e9");
                endDateText.setTextColor(batterySwapFilterPanel.getContext().getColor(R.color.text_hint));
                TextView secondStartDateText = binding.secondStartDateText;
                secondStartDateText.setText("\u8bf7\u9009\u62e9");
                secondStartDateText.setTextColor(batterySwapFilterPanel.getContext().getColor(R.color.text_hint));
                TextView secondEndDateText = binding.secondEndDateText;
                secondEndDateText.setText("\u8bf7\u9009\u62e9");
                secondEndDateText.setTextColor(batterySwapFilterPanel.getContext().getColor(R.color.text_hint));
                batterySwapFilterPanel.startDate = "";
                batterySwapFilterPanel.endDate = "";
                batterySwapFilterPanel.secondStartDate = "";
                batterySwapFilterPanel.secondEndDate = "";
                BatterySwapFilterParams params = new BatterySwapFilterParams(null, null, null, null, null, null,
                        null, null, null, 8191);
                Function1 onFilterChanged = batterySwapFilterPanel.onFilterChanged;
                if (onFilterChanged != null) {
                    onFilterChanged.invoke(params);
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
