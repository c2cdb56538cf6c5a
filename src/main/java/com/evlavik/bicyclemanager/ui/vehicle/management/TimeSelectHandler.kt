/*
 * Reacts to a time picked in the move-car filter panel by storing begin times and chaining to an
 * end-time picker or a range check. Begin-time kinds 0 to 2 record the value, then open
 * showDatePicker with a follow-up: FilterCallback kind 3 or 5, or TimeSelectHandler kind 5.
 * End-time kinds 3, 4 and the fallback call isDateRangeValid with FilterCallback kinds 1, 2 or 6,
 * which show the end time only when the range holds.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management

import com.evlavik.bicyclemanager.databinding.WidgetMoveCarFilterPanelBinding

/** Handles a time picked in the filter panel; [kind] selects which field is being set. */
class TimeSelectHandler(
    private val panel: MoveCarFilterPanel,
    private val binding: WidgetMoveCarFilterPanelBinding,
    private val kind: Int
) : (String) -> Unit {

    /**
     * This form fixes kind 1, the no-order minimum step.
     */
    constructor(binding: WidgetMoveCarFilterPanelBinding, panel: MoveCarFilterPanel) : this(panel, binding, 1)

    override fun invoke(selectedDate: String) {
        val thisPanel = panel
        val cb = binding
        when (kind) {
            0 -> {
                thisPanel.openBeginTime = selectedDate
                cb.tvOpenBeginTime.setText(selectedDate)
                // The end picker opens preset to the begin time just stored.
                thisPanel.showDatePicker("结束时间", thisPanel.openBeginTime, FilterCallback(thisPanel, selectedDate, cb, 3))
            }
            1 -> {
                cb.etNoOrderTimeMin.setText(selectedDate)
                // No panel field keeps this minimum; the FilterCallback text carries it to the
                // later range check.
                thisPanel.showDatePicker("结束时间", selectedDate, FilterCallback(thisPanel, selectedDate, cb, 5))
            }
            2 -> {
                thisPanel.lockBeginTime = selectedDate
                cb.tvLockBeginTime.setText(selectedDate)
                thisPanel.showDatePicker("完成结束时间", thisPanel.lockBeginTime, TimeSelectHandler(thisPanel, cb, 5))
            }
            3 -> {
                thisPanel.isDateRangeValid(thisPanel.openBeginTime, selectedDate, FilterCallback(thisPanel, selectedDate, cb, 1))
            }
            4 -> {
                thisPanel.isDateRangeValid(thisPanel.lockBeginTime, selectedDate, FilterCallback(thisPanel, selectedDate, cb, 2))
            }
            else -> {
                // Any kind outside 0 to 4 lands here, including the kind 5 handler built for the
                // lock end picker.
                thisPanel.isDateRangeValid(thisPanel.lockBeginTime, selectedDate, FilterCallback(thisPanel, selectedDate, cb, 6))
            }
        }
    }
}
