/*
 * Opens a date picker for one of the four dates of the battery replace filter panel. A new
 * BatteryReplaceFilterDateHandler gets the chosen date, with the panel and binding. The two
 * end-date pickers are preset to the matching start date when that date is set and parses with the
 * panel's dateFormat. Otherwise they open with no preset time.
 */
package com.evlavik.bicyclemanager.ui.battery.replace;

import android.view.View;

import com.evlavik.bicyclemanager.databinding.WidgetBatteryReplaceFilterPanelBinding;

import java.util.Date;

public final class BatteryReplaceFilterDateClickListener implements View.OnClickListener {
    /** Selects which date picker of the panel this listener opens. */
    public final int classId;
    public final BatteryReplaceFilterPanel panel;
    public final WidgetBatteryReplaceFilterPanelBinding binding;

    public BatteryReplaceFilterDateClickListener(BatteryReplaceFilterPanel batteryReplaceFilterPanel, WidgetBatteryReplaceFilterPanelBinding widgetBatteryReplaceFilterPanelBinding, int i) {
        this.classId = i;
        this.panel = batteryReplaceFilterPanel;
        this.binding = widgetBatteryReplaceFilterPanelBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        WidgetBatteryReplaceFilterPanelBinding widgetBatteryReplaceFilterPanelBinding = this.binding;
        // Null means the picker gets no preset time; only the end-date branches may replace it.
        Long initialTime = null;
        BatteryReplaceFilterPanel batteryReplaceFilterPanel = this.panel;
        // Selectors 0, 1 and 2 create handlers 0, 1 and 2, but the default branch creates handler
        // 5, not 3.
        switch (i) {
            case 0:
                batteryReplaceFilterPanel.showDatePicker("\u9009\u62e9\u65e5\u671f", null,
                        new BatteryReplaceFilterDateHandler(batteryReplaceFilterPanel, widgetBatteryReplaceFilterPanelBinding, 0));
                break;
            case 1: {
                // An empty start date skips parsing, so initialTime stays null and the end picker
                // opens without a preset.
                if (batteryReplaceFilterPanel.moveStartDate.length() > 0) {
                    String moveStartDate = batteryReplaceFilterPanel.moveStartDate;
                    Date date = null;
                    try {
                        // DateFormat.parse throws ParseException when the text does not match the
                        // format; the catch below keeps date null in that case.
                        date = batteryReplaceFilterPanel.dateFormat.parse(moveStartDate);
                    } catch (Exception e) {
                        // An unparsable date leaves the picker without a preset time.
                    }
                    if (date != null) {
                        // Example: a start date that parses yields its epoch milliseconds, and the
                        // end picker opens on that day.
                        initialTime = date.getTime();
                    }
                }
                batteryReplaceFilterPanel.showDatePicker("\u9009\u62e9\u632a\u8f66\u7ed3\u675f\u65e5\u671f", initialTime,
                        new BatteryReplaceFilterDateHandler(batteryReplaceFilterPanel, widgetBatteryReplaceFilterPanelBinding, 1));
                break;
            }
            case 2:
                batteryReplaceFilterPanel.showDatePicker("\u9009\u62e9\u65e5\u671f", null,
                        new BatteryReplaceFilterDateHandler(batteryReplaceFilterPanel, widgetBatteryReplaceFilterPanelBinding, 2));
                break;
            default: {
                // Same preset rule as the move branch, but read from lockStartDate.
                if (batteryReplaceFilterPanel.lockStartDate.length() > 0) {
                    String lockStartDate = batteryReplaceFilterPanel.lockStartDate;
                    Date date = null;
                    try {
                        date = batteryReplaceFilterPanel.dateFormat.parse(lockStartDate);
                    } catch (Exception e) {
                        // An unparsable date leaves the picker without a preset time.
                    }
                    if (date != null) {
                        initialTime = date.getTime();
                    }
                }
                batteryReplaceFilterPanel.showDatePicker("\u9009\u62e9\u5173\u9501\u7ed3\u675f\u65e5\u671f", initialTime,
                        new BatteryReplaceFilterDateHandler(batteryReplaceFilterPanel, widgetBatteryReplaceFilterPanelBinding, 5));
                break;
            }
        }
    }
}
