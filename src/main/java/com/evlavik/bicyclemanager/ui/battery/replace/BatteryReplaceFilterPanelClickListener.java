/*
 * Handles the buttons of the battery replace filter panel: close, reset and apply. Reset clears
 * the keyword input, the four date labels and the panel's four stored date strings, and leaves the
 * panel open. Apply checks both date ranges with the panel's dateFormat, shows a toast and stays
 * open on a bad range, and otherwise builds a BatteryReplaceFilterData. It passes the result to
 * the optional onFilterApplied callback and hides the panel.
 */
package com.evlavik.bicyclemanager.ui.battery.replace;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.cdgj.app.R;
import com.evlavik.bicyclemanager.databinding.WidgetBatteryReplaceFilterPanelBinding;
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils;

import java.text.DateFormat;
import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class BatteryReplaceFilterPanelClickListener implements View.OnClickListener {
    /** Selects which action of the panel this listener performs. */
    public final int classId;
    public final BatteryReplaceFilterPanel panel;

    public BatteryReplaceFilterPanelClickListener(BatteryReplaceFilterPanel batteryReplaceFilterPanel, int i) {
        this.classId = i;
        this.panel = batteryReplaceFilterPanel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        BatteryReplaceFilterPanel batteryReplaceFilterPanel = this.panel;
        // Selectors 0 and any value above 2 only hide the panel.
        switch (i) {
            case 0:
                batteryReplaceFilterPanel.hide();
                break;
            case 1: {
                // Clears the keyword and every selected date.
                WidgetBatteryReplaceFilterPanelBinding binding = batteryReplaceFilterPanel.binding;
                binding.keywordInput.setText("");
                TextView lockEndDateText = binding.tvLockEndDate;
                // Labels are emptied rather than given a prompt string, and they go back to the
                // text_hint color.
                lockEndDateText.setText("");
                lockEndDateText.setTextColor(batteryReplaceFilterPanel.getContext().getColor(R.color.text_hint));
                TextView lockStartDateText = binding.tvLockStartDate;
                lockStartDateText.setText("");
                lockStartDateText.setTextColor(batteryReplaceFilterPanel.getContext().getColor(R.color.text_hint));
                TextView moveEndDateText = binding.tvMoveEndDate;
                moveEndDateText.setText("");
                moveEndDateText.setTextColor(batteryReplaceFilterPanel.getContext().getColor(R.color.text_hint));
                TextView moveStartDateText = binding.tvMoveStartDate;
                moveStartDateText.setText("");
                moveStartDateText.setTextColor(batteryReplaceFilterPanel.getContext().getColor(R.color.text_hint));
                // Empty strings mark each date as unset; the apply branch and the date click
                // listener test length() > 0 against these fields.
                batteryReplaceFilterPanel.moveStartDate = "";
                batteryReplaceFilterPanel.moveEndDate = "";
                batteryReplaceFilterPanel.lockStartDate = "";
                batteryReplaceFilterPanel.lockEndDate = "";
                // Reset does not hide the panel or call onFilterApplied, so the cleared filter
                // takes effect only when apply is pressed.
                break;
            }
            case 2: {
                // Rejects ranges whose start lies after their end, then reports the filter and closes the panel.
                DateFormat dateFormat = batteryReplaceFilterPanel.dateFormat;
                // The range check runs only when both ends are set; a range with a single end
                // passes unchecked.
                if (batteryReplaceFilterPanel.moveStartDate.length() > 0 && batteryReplaceFilterPanel.moveEndDate.length() > 0) {
                    try {
                        Date start = dateFormat.parse(batteryReplaceFilterPanel.moveStartDate);
                        Date end = dateFormat.parse(batteryReplaceFilterPanel.moveEndDate);
                        // after() is strict, so equal start and end dates pass. Example: start and
                        // end on the same day is accepted, while a start one day after the end is
                        // rejected.
                        if (start != null && end != null && start.after(end)) {
                            Toast.makeText(batteryReplaceFilterPanel.getContext(),
                                    "\u632a\u8f66\u5f00\u59cb\u65e5\u671f\u4e0d\u80fd\u665a\u4e8e\u7ed3\u675f\u65e5\u671f",
                                    Toast.LENGTH_SHORT).show();
                            // Returning here keeps the panel open and reports nothing, so the user
                            // can correct the dates.
                            return;
                        }
                    } catch (Exception e) {
                        Toast.makeText(batteryReplaceFilterPanel.getContext(), "\u65e5\u671f\u683c\u5f0f\u9519\u8bef", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Lock dates follow the same rule; they are checked only once the move range has
                // passed.
                if (batteryReplaceFilterPanel.lockStartDate.length() > 0 && batteryReplaceFilterPanel.lockEndDate.length() > 0) {
                    try {
                        Date start = dateFormat.parse(batteryReplaceFilterPanel.lockStartDate);
                        Date end = dateFormat.parse(batteryReplaceFilterPanel.lockEndDate);
                        if (start != null && end != null && start.after(end)) {
                            Toast.makeText(batteryReplaceFilterPanel.getContext(),
                                    "\u5173\u9501\u5f00\u59cb\u65e5\u671f\u4e0d\u80fd\u665a\u4e8e\u7ed3\u675f\u65e5\u671f",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (Exception e) {
                        Toast.makeText(batteryReplaceFilterPanel.getContext(), "\u65e5\u671f\u683c\u5f0f\u9519\u8bef", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The keyword comes from the input through BatteryUtils.textOf, and the four dates
                // are passed as stored, with empty strings for unset values.
                BatteryReplaceFilterData data = new BatteryReplaceFilterData(
                        BatteryUtils.textOf(batteryReplaceFilterPanel.binding.keywordInput),
                        batteryReplaceFilterPanel.moveStartDate, batteryReplaceFilterPanel.moveEndDate,
                        batteryReplaceFilterPanel.lockStartDate, batteryReplaceFilterPanel.lockEndDate);
                Function1 onFilterApplied = batteryReplaceFilterPanel.onFilterApplied;
                // The callback is optional; when none is set the panel still closes.
                if (onFilterApplied != null) {
                    onFilterApplied.invoke(data);
                }
                batteryReplaceFilterPanel.hide();
                break;
            }
            default:
                batteryReplaceFilterPanel.hide();
                break;
        }
    }
}
