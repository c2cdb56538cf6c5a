/*
 * Builds a filter panel by inflating a layout into this LinearLayout and filling two spinners with
 * three fixed options each, recoloring the shown item's text whenever a selection is made. Clicks
 * on reset, confirm, the left area and the two date fields all go to OrderFilterPanelClickListener
 * instances, each built with this panel and its own integer code. showDatePicker opens a
 * DatePickerDialog whose picked date goes to FilterDateSetListener together with the caller's
 * callback. The dispatcher passed to the constructor is kept as onConfirm.
 */
package com.evlavik.bicyclemanager.ui.order

import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.CallbackDispatcher
import com.evlavik.bicyclemanager.databinding.WidgetOrderFilterPanelBinding
import com.evlavik.bicyclemanager.ui.battery.management.FilterDateSetListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OrderFilterPanel(activity: OrderManagementActivity, dispatcher: CallbackDispatcher) :
    LinearLayout(activity, null, 0) {

    @JvmField val binding: WidgetOrderFilterPanelBinding
    @JvmField val onConfirm: CallbackDispatcher?
    val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())

    init {
        // Inflating with attachToRoot false and then calling addView makes the layout's root the
        // single child of this panel.
        val view: View = LayoutInflater.from(activity).inflate(R.layout.widget_order_filter_panel, this, false)
        addView(view)
        // bind() throws if a required view is missing from the layout
        binding = WidgetOrderFilterPanelBinding.bind(view)
        val spinnerPayStatus = binding.spinnerPayStatus
        val spinnerRideCard = binding.spinnerRideCard

        // let runs with the panel as receiver and yields the adapter; positions 0, 1 and 2 match
        // the three labels in array order.
        spinnerPayStatus.adapter = let {
            val list = arrayOf("全部", "已支付", "未支付")
            val adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapter
        }
        spinnerPayStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The item view is nullable, so recoloring is skipped when none is passed; the
                // cast relies on simple_spinner_item having a TextView as its root.
                view?.let { (it as TextView).setTextColor(context.getColor(R.color.text_secondary)) }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
        spinnerRideCard.adapter = let {
            val list = arrayOf("全部", "使用", "未使用")
            val adapter = ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, list)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapter
        }
        spinnerRideCard.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                view?.let { (it as TextView).setTextColor(context.getColor(R.color.text_secondary)) }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) { }
        }
        // -----事件监听-----
        binding.btnReset.setOnClickListener(OrderFilterPanelClickListener(this, 0))
        // Together with the reset button above, each clickable view gets a distinct code from 0 to
        // 4, which the listener receives along with this panel.
        binding.btnConfirm.setOnClickListener(OrderFilterPanelClickListener(this, 1))
        binding.left.setOnClickListener(OrderFilterPanelClickListener(this, 2))
        binding.etRideStartDateBegin.setOnClickListener(OrderFilterPanelClickListener(this, 3))
        binding.etRideEndDateBegin.setOnClickListener(OrderFilterPanelClickListener(this, 4))

        // A val in init must be assigned exactly once; here that happens after all listeners are
        // installed.
        onConfirm = dispatcher
    }

    /**
     * 打开日期选择对话框
     */
    fun showDatePicker(title: String, text: String?, callback: (String) -> Unit) {
        // Today's date sets the dialog's initial year, month and day, and the same instance is
        // handed to FilterDateSetListener.
        val cal = Calendar.getInstance()
        // 日历实例
        val selectedCal: Calendar? = if (!text.isNullOrEmpty()) {
            Calendar.getInstance().also {
                // SimpleDateFormat.parse throws ParseException if text does not match yyyy/MM/dd;
                // the Date() fallback only covers a null result.
                it.time = dateFormat.parse(text) ?: Date()
            }
        } else {
            null
        }

        val dateDialog = DatePickerDialog(context, FilterDateSetListener(cal, callback, this, 2),
            cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DATE] // 第一次打开时的时间
        )
        // 限制日期范围
        selectedCal?.let {
            // Days earlier than the date in text cannot be picked; with null or empty text no
            // lower bound is set.
            dateDialog.datePicker.minDate = it.timeInMillis
        }
        // 设置标题
        dateDialog.setTitle(title)
        dateDialog.show()
    }

    /**
     * Writes the given string into the etTotalMoneyBegin field.
     */
    fun setUserRealName(userRealName: String){
        binding.etTotalMoneyBegin.setText(userRealName)
    }
}
