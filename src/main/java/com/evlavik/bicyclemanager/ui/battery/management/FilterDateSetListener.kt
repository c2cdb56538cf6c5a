/*
 * Handles a date picked in a DatePickerDialog. It writes the year, month and day into the shared
 * Calendar, formats the calendar's time with the date format of the filter panel chosen by
 * containerType, and passes the text to the callback.
 */
package com.evlavik.bicyclemanager.ui.battery.management

import android.app.DatePickerDialog
import android.view.ViewGroup
import android.widget.DatePicker
import com.evlavik.bicyclemanager.ui.battery.replace.BatteryReplaceFilterPanel
import com.evlavik.bicyclemanager.ui.order.OrderFilterPanel
import com.evlavik.bicyclemanager.ui.order.RefundOrderFilterPanel
import com.evlavik.bicyclemanager.ui.vehicle.management.MoveCarFilterPanel
import java.util.Calendar

class FilterDateSetListener(private val calendar: Calendar,
                            private val callback: (String) -> Unit,
                            private val container: ViewGroup,
                            private val containerType: Int) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Only the date fields change; any other calendar fields keep their earlier values.
        // DatePicker months and Calendar.MONTH are both zero-based, so month is passed straight
        // through.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // containerType selects the cast: 0 is the battery swap panel, 1 battery replace, 2 order,
        // 3 refund order, and any other value the move car panel. A container of a different class
        // throws ClassCastException.
        val dateString = when(containerType){
            0 -> (container as BatterySwapFilterPanel).dateFormat.format(calendar.time)
            1 -> (container as BatteryReplaceFilterPanel).dateFormat.format(calendar.time)
            2 -> (container as OrderFilterPanel).dateFormat.format(calendar.time)
            3 -> (container as RefundOrderFilterPanel).dateFormat.format(calendar.time)
            else -> (container as MoveCarFilterPanel).dateFormat.format(calendar.time)
        }
        callback(dateString)
    }

}
