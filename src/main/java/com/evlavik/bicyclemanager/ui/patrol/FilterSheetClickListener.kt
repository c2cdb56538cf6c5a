/*
 * Handles the filter sheet's buttons by kind: 0 and 1 open the date picker for start and end time,
 * 2 resets everything, 3 hands filterParams to resultListener and closes the sheet, and any other
 * kind opens the operator picker. Choices made through FilterSelectionCallback land in the same
 * sheet.filterParams that kind 3 delivers.
 */
package com.evlavik.bicyclemanager.ui.patrol

import android.view.View
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.ui.patrol.model.FilterParams
import com.evlavik.bicyclemanager.ui.widget.WheelPickerDialog

class FilterSheetClickListener(
    private val sheet: PatrolMapFilterBottomSheet,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                sheet.showDatePicker(FilterSelectionCallback(sheet, 3))
            }
            1 -> {
                sheet.showDatePicker(FilterSelectionCallback(sheet, 2))
            }
            2 -> {
                // A fresh default object clears the dates, operator, statuses and reasons at once,
                // and the views and options below are reset one by one so that they match it.
                sheet.filterParams = FilterParams()
                val binding = sheet.binding
                binding.etStartTime.setText("")
                binding.etEndTime.setText("")
                binding.tvOperator.setText("")
                binding.cbAll.isChecked = true
                binding.cbPending.isChecked = false
                binding.cbPassed.isChecked = false
                binding.cbFailed.isChecked = false
                for (option in sheet.invalidReasons) {
                    option.isSelected = false
                }
                sheet.invalidReasonAdapter.notifyDataSetChanged()
            }
            3 -> {
                // The listener gets the FilterParams instance the sheet holds, before the sheet is
                // dismissed.
                sheet.resultListener.invoke(sheet.filterParams)
                sheet.dismiss()
            }
            else -> {
                val activity = sheet.activity
                // Each operator user is wrapped as a BusinessItem with its id as text and
                // userRealNameCn as title, so the kind 1 callback can store that id as
                // operatorUserId.
                val items = sheet.operatorUsers.map {
                    BusinessItem(it.id.toString(), it.userRealNameCn)
                }
                WheelPickerDialog(activity, items, FilterSelectionCallback(sheet, 1)).show()
            }
        }
    }
}
