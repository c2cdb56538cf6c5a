/*
 * Turns a date picker selection into a Date by writing it into a shared Calendar.
 */
package com.evlavik.bicyclemanager.ui.blacklist.add

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar
import java.util.Date

/**
 * 日期选择回调：把选中的年月日写入 calendar 后回传日期
 */
class DateSetListener(
    private val calendar: Calendar,
    private val onDateSet: (Date) -> Unit
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The month is zero-based, as the picker supplies it, and the time of day keeps the
        // calendar's current value.
        calendar.set(year, month, dayOfMonth)
        onDateSet(calendar.time)
    }
}
