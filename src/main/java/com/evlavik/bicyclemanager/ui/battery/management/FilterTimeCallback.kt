/*
 * Receives a picked time string and stores it, chosen by pickerType, into one of the filter
 * panel's begin or end fields and the matching text view. Start-time types then open a second
 * picker for the end time.
 */
package com.evlavik.bicyclemanager.ui.battery.management

import com.evlavik.bicyclemanager.databinding.WidgetBatterySwapFilterPanelBinding

class FilterTimeCallback(private val filterPanel: BatterySwapFilterPanel, private val binding: WidgetBatterySwapFilterPanelBinding, private val pickerType: Int) : (String) -> Unit {
    override fun invoke(time: String) {

        when(pickerType) {
            // Types 0 and 3 both set the open end time, and types 1 and 2 both set the lock end
            // time. Types 3 and 2 are the ones the chained start pickers pass on.
            0 -> {
                filterPanel.openEndTime = time
                binding.tvOpenEndTime.setText(time)
            }
            1 -> {
                filterPanel.closeEndTime = time
                binding.tvLockEndTime.setText(time)
            }
            2 -> {
                filterPanel.closeEndTime = time
                binding.tvLockEndTime.setText(time)
            }
            3 -> {
                filterPanel.openEndTime = time
                binding.tvOpenEndTime.setText(time)
            }
            // Types 4 and else pick a start time, then open the picker for the matching end time
            4 -> {
                filterPanel.openBeginTime = time
                binding.tvOpenBeginTime.setText(time)
                // Example: type 4 stores the open begin time, then the picker with type 3 stores
                // the open end time, which ends the chain.
                filterPanel.showDatePicker(FilterTimeCallback(filterPanel, binding, 3))
            }
            else -> {
                // Reached by type 5 and by any other value not matched above.
                filterPanel.closeBeginTime = time
                binding.tvLockBeginTime.setText(time)
                filterPanel.showDatePicker(FilterTimeCallback(filterPanel, binding, 2))
            }
        }
    }

}
