/*
 * Receives picker results for the patrol map filter sheet and writes each one both to the sheet's
 * visible fields and to its shared filterParams. Kind 0 toggles an invalid-reason option, 1 sets
 * the operator, 2 the end time, and any other kind the start time. Choosing a start time can lead
 * straight into the end-time picker by creating a kind 2 callback.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.network.model.BusinessItem
import java.util.Date

class FilterSelectionCallback(
    private val sheet: PatrolMapFilterBottomSheet,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val filterOption = p1 as FilterOption
                // The option is flipped first, and then the whole id list is rebuilt from
                // invalidReasons, so filterParams always matches every option: with ids 3 and 5
                // selected, the list becomes [3, 5].
                filterOption.isSelected = !filterOption.isSelected
                sheet.invalidReasonAdapter.notifyDataSetChanged()
                val filterParams = sheet.filterParams
                val selectedOptions = sheet.invalidReasons.filter { it.isSelected }
                filterParams.invalidReasons = selectedOptions.map { it.id.toInt() }
            }
            1 -> {
                val item = p1 as BusinessItem
                sheet.binding.tvOperator.setText(item.title)
                sheet.filterParams.operatorUserId = item.id.toString()
            }
            2 -> {
                val date = p1 as Date
                val s = sheet.dateFormat.format(date)
                sheet.binding.etEndTime.setText(s)
                sheet.filterParams.endTime = s
            }
            else -> {
                val date = p1 as Date
                val s = sheet.dateFormat.format(date)
                val binding = sheet.binding
                binding.etStartTime.setText(s)
                sheet.filterParams.startTime = s
                // After the start time is chosen, ask for the end time if it is still empty
                if (binding.etEndTime.text.isEmpty()) {
                    sheet.showDatePicker(FilterSelectionCallback(sheet, 2))
                }
            }
        }
    }
}
