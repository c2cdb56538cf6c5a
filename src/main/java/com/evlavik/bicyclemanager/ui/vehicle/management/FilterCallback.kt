/*
 * Routes date-picker and validation results for the move-car filter panel, and business item picks
 * for the vehicle log search dialog, through one function object whose kind selects the step.
 * Picker steps (kinds 0, 3 and 5) receive the chosen end date as a String. They ask
 * MoveCarFilterPanel.isDateRangeValid to compare it with a begin date, passing a new
 * FilterCallback whose kind is the follow-up step. Validation steps (kinds 1, 2, 4, 6, 7 and 8)
 * receive that Boolean and either show the end date or toast that the end may not precede the
 * start. Any other kind forwards a chosen BusinessItem to VehicleLogActivity, and since the fields
 * are untyped, a kind paired with the wrong arguments fails with ClassCastException.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management

import androidx.viewbinding.ViewBinding
import com.cdgj.app.R
import com.evlavik.bicyclemanager.databinding.DialogVehicleLogSearchBinding
import com.evlavik.bicyclemanager.databinding.WidgetMoveCarFilterPanelBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.ui.vehicle.VehicleLogActivity
import com.evlavik.bicyclemanager.utils.showToast
import kotlin.jvm.internal.Ref

/** Callback for picked end times, range checks and business item selection; [kind] selects the action. */
class FilterCallback(
    private val owner: Any,
    private val text: Any,
    private val binding: ViewBinding,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Reorders the arguments so the panel lands in owner and the date in text, the layout the
     * panel branches cast to.
     */
    constructor(binding: WidgetMoveCarFilterPanelBinding, text: String, panel: MoveCarFilterPanel, kind: Int)
            : this(panel, text, binding, kind)

    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val cb = binding as WidgetMoveCarFilterPanelBinding
                val selectedDate = result as String
                val thisPanel = owner as MoveCarFilterPanel
                // text holds the begin date captured when this callback was built, while the
                // picked date becomes the new text of the kind 4 follow-up, which writes it into
                // the maximum no-order field on success.
                thisPanel.isDateRangeValid(text as String, selectedDate, FilterCallback(cb, selectedDate, thisPanel, 4))
            }
            1 -> {
                val cb = binding as WidgetMoveCarFilterPanelBinding
                val valid = result as Boolean
                val thisPanel = owner as MoveCarFilterPanel
                if (valid) {
                    val selectedDate = text as String
                    // On true, both the panel field and its label take the date saved in text; on
                    // false both keep their old value and only the toast appears.
                    thisPanel.openEndTime = selectedDate
                    cb.tvOpenEndTime.setText(selectedDate)
                } else {
                    showToast("结束时间不能早于开始时间")
                }
            }
            2 -> {
                val cb = binding as WidgetMoveCarFilterPanelBinding
                val valid = result as Boolean
                val thisPanel = owner as MoveCarFilterPanel
                if (valid) {
                    val selectedDate = text as String
                    thisPanel.lockEndTime = selectedDate
                    cb.tvLockEndTime.setText(selectedDate)
                    // Only this lock-end branch recolours the label; kind 6 sets the same field
                    // and text without touching the colour.
                    cb.tvLockEndTime.setTextColor(thisPanel.context.getColor(R.color.text_primary))
                } else {
                    showToast("结束时间不能早于开始时间")
                }
            }
            3 -> {
                val cb = binding as WidgetMoveCarFilterPanelBinding
                val selectedDate = result as String
                val thisPanel = owner as MoveCarFilterPanel
                // Compares against the panel's stored openBeginTime instead of text, so the begin
                // time read is the one held when this branch runs; on success kind 7 records
                // openEndTime.
                thisPanel.isDateRangeValid(thisPanel.openBeginTime, selectedDate,
                    FilterCallback(thisPanel, selectedDate, cb, 7))
            }
            4 -> {
                val cb = binding as WidgetMoveCarFilterPanelBinding
                val valid = result as Boolean
                if (valid) {
                    // Kinds 4 and 8 fill only the view; no panel field receives the maximum.
                    cb.etNoOrderTimeMax.setText(text as String)
                } else {
                    showToast("结束时间不能早于开始时间")
                }
            }
            5 -> {
                val cb = binding as WidgetMoveCarFilterPanelBinding
                val selectedDate = result as String
                val thisPanel = owner as MoveCarFilterPanel
                // Same check as kind 0, but it continues with kind 8, which acts like kind 4.
                thisPanel.isDateRangeValid(text as String, selectedDate,
                    FilterCallback(cb, selectedDate, thisPanel, 8))
            }
            6 -> {
                val cb = binding as WidgetMoveCarFilterPanelBinding
                val valid = result as Boolean
                val thisPanel = owner as MoveCarFilterPanel
                if (valid) {
                    val selectedDate = text as String
                    thisPanel.lockEndTime = selectedDate
                    cb.tvLockEndTime.setText(selectedDate)
                } else {
                    showToast("结束时间不能早于开始时间")
                }
            }
            7 -> {
                val cb = binding as WidgetMoveCarFilterPanelBinding
                val valid = result as Boolean
                val thisPanel = owner as MoveCarFilterPanel
                if (valid) {
                    val selectedDate = text as String
                    thisPanel.openEndTime = selectedDate
                    cb.tvOpenEndTime.setText(selectedDate)
                } else {
                    showToast("结束时间不能早于开始时间")
                }
            }
            8 -> {
                val cb = binding as WidgetMoveCarFilterPanelBinding
                val valid = result as Boolean
                if (valid) {
                    cb.etNoOrderTimeMax.setText(text as String)
                } else {
                    showToast("结束时间不能早于开始时间")
                }
            }
            else -> {
                // Here the fields take other roles: owner is the shared ObjectRef for the selected
                // item, text is the activity and binding is the search dialog binding.
                val item = result as BusinessItem
                val thisActivity = text as VehicleLogActivity
                VehicleLogActivity.onBusinessItemSelected(
                    owner as Ref.ObjectRef<BusinessItem?>,
                    thisActivity,
                    binding as DialogVehicleLogSearchBinding,
                    item
                )
            }
        }
    }
}
