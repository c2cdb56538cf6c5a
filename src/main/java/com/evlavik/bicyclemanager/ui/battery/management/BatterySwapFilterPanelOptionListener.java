/*
 * Opens a date picker on the battery swap filter panel for one of its four time fields. On each
 * click a new FilterTimeCallback is built with the panel and its binding and passed to
 * showDatePicker. The selector chosen at construction decides which callback variant is used.
 */
package com.evlavik.bicyclemanager.ui.battery.management;

import android.view.View;

import com.evlavik.bicyclemanager.databinding.WidgetBatterySwapFilterPanelBinding;

public final class BatterySwapFilterPanelOptionListener implements View.OnClickListener {
    /** Selects which date picker of the panel this listener opens. */
    public final int classId;
    public final BatterySwapFilterPanel panel;
    public final WidgetBatterySwapFilterPanelBinding binding;

    public BatterySwapFilterPanelOptionListener(BatterySwapFilterPanel batterySwapFilterPanel, WidgetBatterySwapFilterPanelBinding widgetBatterySwapFilterPanelBinding, int i) {
        this.classId = i;
        this.panel = batterySwapFilterPanel;
        this.binding = widgetBatterySwapFilterPanelBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BatterySwapFilterPanel batterySwapFilterPanel = this.panel;
        WidgetBatterySwapFilterPanelBinding widgetBatterySwapFilterPanelBinding = this.binding;
        // This listener's selectors do not match the callback's selectors: 0 maps to 4, 1 to 0, 2
        // to 5, and any other value to 1. Changing either numbering means updating this table.
        switch (this.classId) {
            case 0:
                batterySwapFilterPanel.showDatePicker(new FilterTimeCallback(batterySwapFilterPanel, widgetBatterySwapFilterPanelBinding, 4));
                break;
            case 1:
                batterySwapFilterPanel.showDatePicker(new FilterTimeCallback(batterySwapFilterPanel, widgetBatterySwapFilterPanelBinding, 0));
                break;
            case 2:
                batterySwapFilterPanel.showDatePicker(new FilterTimeCallback(batterySwapFilterPanel, widgetBatterySwapFilterPanelBinding, 5));
                break;
            default:
                batterySwapFilterPanel.showDatePicker(new FilterTimeCallback(batterySwapFilterPanel, widgetBatterySwapFilterPanelBinding, 1));
                break;
        }
    }
}
