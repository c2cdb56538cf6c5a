package com.evlavik.bicyclemanager.ui.battery.management

import com.evlavik.bicyclemanager.databinding.WidgetBatterySwapFilterPanelBinding

class FilterTimeCallback(private val filterPanel: BatterySwapFilterPanel, private val binding: WidgetBatterySwapFilterPanelBinding, private val pickerType: Int) : (String) -> Unit {
    override fun invoke(time: String) {

        when(pickerType) {
            0 -> {
                filterPanel.openBeginTime = time
                binding.j.setText(time)
            }
            1 -> {
                filterPanel.closeBeginTime = time
                binding.h.setText(time)
            }
            2 -> {
                filterPanel.closeBeginTime = time
                binding.h.setText(time)
            }
            3 -> {
                filterPanel.openBeginTime = time
                binding.j.setText(time)
            }
            // Types 4 and else pick a start time, then open the picker for the matching end time
            4 -> {
                filterPanel.changeBatteryStatus = time
                binding.i.setText(time)
                filterPanel.showDatePicker(FilterTimeCallback(filterPanel, binding, 3))
            }
            else -> {
                filterPanel.openEndTime = time
                binding.g.setText(time)
                filterPanel.showDatePicker(FilterTimeCallback(filterPanel, binding, 2))
            }
        }
    }

}
