/*
 * Slide-in filter panel for the refund order screen that collects apply-date and refund-date
 * ranges through date pickers. Each date field opens a DatePickerDialog through showDatePicker and
 * writes the chosen yyyy/MM/dd string only if it keeps its range ordered. The reset and confirm
 * buttons use RefundOrderFilterClickListener, which receives this panel. The close icon and the
 * left area call onHideListener, and slideOut animates the panel off screen.
 */
package com.evlavik.bicyclemanager.ui.order

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.cdgj.app.R
import com.evlavik.bicyclemanager.databinding.WidgetRefundOrderFilterPanelBinding
import com.evlavik.bicyclemanager.ui.battery.management.FilterDateSetListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RefundOrderFilterPanel(context: RefundOrderManagementActivity) : LinearLayout(context, null, 0) {
    var onFilterListener: ((Map<String, String>) -> Unit)? = null
    var onHideListener: (() -> Unit)? = null
    @JvmField val binding: WidgetRefundOrderFilterPanelBinding
    /**
     * Picked date strings and the text already in the fields are both parsed with this pattern, so
     * the range checks compare the same format.
     */
    @JvmField val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    init {
        // The layout is inflated without attaching and then added by hand, so its root becomes a
        // child of this LinearLayout and can be bound directly.
        var view = LayoutInflater.from(context).inflate(R.layout.widget_refund_order_filter_panel, this, false)
        addView(view)
        binding = WidgetRefundOrderFilterPanelBinding.bind(view)
        binding.btnReset.setOnClickListener(RefundOrderFilterClickListener(this, 4))
        binding.btnConfirm.setOnClickListener(RefundOrderFilterClickListener(this, 5))
        binding.ivClose.setOnClickListener { onHideListener?.invoke() }
        binding.left.setOnClickListener { onHideListener?.invoke() }
        binding.etApplyDateBegin.setOnClickListener {
            val calendar = Calendar.getInstance()
            showDatePicker(context.getString(R.string.title_apply_date), null) { date ->
                calendar.time = dateFormat.parse(date)!!
                // The begin date must be strictly earlier than the end date; a blank end counts as
                // Long.MAX_VALUE, so any date passes, while picking the same day as the end is
                // rejected.
                if (calendar.time.time < (binding.etApplyDateEnd.text.toString().ifBlank { null }?.let { dateFormat.parse(it)?.time } ?: Long.MAX_VALUE)) {
                    binding.etApplyDateBegin.setText(date)
                } else {
                    Toast.makeText(context, R.string.error_filter_date, Toast.LENGTH_LONG).show()
                }
            }
        }
        binding.etApplyDateEnd.setOnClickListener {
            val calendar = Calendar.getInstance()
            showDatePicker(context.getString(R.string.title_apply_date), null) { date ->
                calendar.time = dateFormat.parse(date)!!
                // The end date must be strictly later than the begin date (a blank begin counts as
                // 0) and earlier than now; picked dates parse to midnight, so today's date passes.
                if (calendar.time.time > (binding.etApplyDateBegin.text.toString().ifBlank { null }?.let { dateFormat.parse(it)?.time } ?: 0L) && calendar.time.time < Calendar.getInstance().time.time) {
                    binding.etApplyDateEnd.setText(date)
                } else {
                    Toast.makeText(context, R.string.error_filter_date, Toast.LENGTH_LONG).show()
                }
            }
        }
        binding.etRefundDateBegin.setOnClickListener {
            val calendar = Calendar.getInstance()
            showDatePicker(context.getString(R.string.title_refund_date), null) { date ->
                calendar.time = dateFormat.parse(date)!!
                // Same strict rule as the apply-date begin field, checked against the refund end
                // date.
                if (calendar.time.time < (binding.etRefundDateEnd.text.toString().ifBlank { null }?.let { dateFormat.parse(it)?.time } ?: Long.MAX_VALUE)) {
                    binding.etRefundDateBegin.setText(date)
                } else {
                    Toast.makeText(context, R.string.error_filter_date, Toast.LENGTH_LONG).show()
                }
            }
        }
        binding.etRefundDateEnd.setOnClickListener {
            val calendar = Calendar.getInstance()
            showDatePicker(context.getString(R.string.title_refund_date), null) { date ->
                calendar.time = dateFormat.parse(date)!!
                // Same rule as the apply-date end field: it must be after the refund begin date
                // and before the current moment.
                if (calendar.time.time > (binding.etRefundDateBegin.text.toString().ifBlank { null }?.let { dateFormat.parse(it)?.time } ?: 0L) && calendar.time.time < Calendar.getInstance().time.time) {
                    binding.etRefundDateEnd.setText(date)
                } else {
                    Toast.makeText(context, R.string.error_filter_date, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    fun slideOut() {
        // The panel moves right by its own width over 300 ms and is then set to GONE; translationX
        // stays at that width afterward.
        this.animate().translationX(width.toFloat()).setDuration(300).withEndAction { visibility = View.GONE }.start()
    }


    fun setUserRealName(userRealName: String) {
        binding.etRefundOrderNo.setText(userRealName)
    }

    /**
     * The dialog opens on today's date; a non-null minDate, in milliseconds, limits the earliest
     * selectable day, and every caller here passes null.
     */
    fun showDatePicker(title: String, minDate: Long?, callback: ((String) -> Unit)?) {
        val currentDate = Calendar.getInstance()
        val datePicker = DatePickerDialog(
            context,
            FilterDateSetListener(currentDate, { callback?.invoke(it) }, this, 3),
            currentDate.get(Calendar.YEAR),
            currentDate.get(Calendar.MONTH),
            currentDate.get(Calendar.DAY_OF_MONTH)
        )
        minDate?.let {
            datePicker.datePicker.minDate = it
        }
        datePicker.setTitle(title)
        datePicker.show()
    }

}
