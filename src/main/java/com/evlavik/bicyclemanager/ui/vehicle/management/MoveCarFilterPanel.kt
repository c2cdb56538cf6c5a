/*
 * Slide-in filter panel for a move-car list. It inflates its own layout, collects text, spinner
 * and date-picker input, and on confirm packs the current values into a MoveCarFilterParams handed
 * to the filter listener. Open and lock range dates are kept both in their text views and in four
 * public string fields, which applyFilter reads; the no-order range is read straight from its
 * views. hide and start slide the panel sideways through translationX, and only hide makes it GONE
 * and fires the close listener once its animation ends. Until the two setters are called, confirm
 * and close notify no one.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management

import android.animation.ObjectAnimator
import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.databinding.WidgetMoveCarFilterPanelBinding
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils
import com.evlavik.bicyclemanager.ui.battery.management.FilterDateSetListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MoveCarFilterPanel(context: MoveCarManagementActivity) : FrameLayout(context) {

    val binding: WidgetMoveCarFilterPanelBinding
    /**
     * Shared by showDatePicker and isDateRangeValid, so picker lower bounds and range checks both
     * read dates in this one pattern.
     */
    internal val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * Chosen open and lock dates, kept in step with their text views; an empty string means no
     * bound. The end pickers use the matching begin value as their earliest selectable day.
     */
    @JvmField var openBeginTime: String = ""
    @JvmField var openEndTime: String = ""
    @JvmField var lockBeginTime: String = ""
    @JvmField var lockEndTime: String = ""

    /**
     * Both stay null until the setters below are called, and every invocation is null-safe.
     */
    private var filterListener: ((MoveCarFilterParams) -> Unit)? = null
    private var closeListener: (() -> Unit)? = null

    /**
     * Label and code pairs. The spinner adapter lists the labels in this order, so a spinner
     * position indexes straight into this array. Index 0 (ALL_STATUS_INDEX) carries "999", the
     * same code MoveCarFilterParams defaults to.
     */
    val auditStatusOptions = arrayOf(
        "全部" to "999",
        "草稿" to "0",
        "待审批" to "1",
        "审批中" to "6",
        "已驳回" to "7",
        "审核通过" to "10",
        "已作废" to "77"
    )

    init {
        // Inflated with attachToRoot false and then added explicitly, so the binding is bound to
        // the returned root view.
        val rootView = LayoutInflater.from(context).inflate(R.layout.widget_move_car_filter_panel, this, false)
        addView(rootView)

        binding = WidgetMoveCarFilterPanelBinding.bind(rootView)

        // The panel starts hidden, and start leaves visibility unchanged.
        visibility = View.GONE
        translationX = width.toFloat()

        setupClickListeners()
        setupSpinners()
    }

    private fun setupClickListeners() {
        binding.ivClose.setOnClickListener {
            hide()
            closeListener?.invoke()
        }

        binding.btnReset.setOnClickListener {
            resetFilter()
        }

        binding.btnConfirm.setOnClickListener {
            applyFilter()
        }

        // Begin pickers have no lower bound. Each end picker passes the current begin value, so
        // when a begin date is set no earlier end date can be picked.
        binding.tvOpenBeginTime.setOnClickListener {
            showDatePicker("选择开始时间", null) { date ->
                binding.tvOpenBeginTime.text = date
                openBeginTime = date
            }
        }

        binding.tvOpenEndTime.setOnClickListener {
            showDatePicker("选择结束时间", openBeginTime) { date ->
                binding.tvOpenEndTime.text = date
                openEndTime = date
            }
        }

        binding.tvLockBeginTime.setOnClickListener {
            showDatePicker("选择开始时间", null) { date ->
                binding.tvLockBeginTime.text = date
                lockBeginTime = date
            }
        }

        binding.tvLockEndTime.setOnClickListener {
            showDatePicker("选择结束时间", lockBeginTime) { date ->
                binding.tvLockEndTime.text = date
                lockEndTime = date
            }
        }

        // The current max is captured before the dialog opens. If the newly picked min falls after
        // it, the max is cleared instead of the min being rejected.
        binding.etNoOrderTimeMin.setOnClickListener {
            val max = binding.etNoOrderTimeMax.text.toString().trim()
            showDatePicker("选择开始时间", null) { date ->
                binding.etNoOrderTimeMin.text = date
                isDateRangeValid(date, max) { isValid ->
                    if (!isValid) {
                        binding.etNoOrderTimeMax.text = ""
                    }
                }
            }
        }

        // The picker is already bounded by min, and the explicit check runs again on the result.
        // An invalid pick shows a toast and keeps the old max text.
        binding.etNoOrderTimeMax.setOnClickListener {
            val min = binding.etNoOrderTimeMin.text.toString().trim()
            showDatePicker("选择结束时间", min) { date ->
                isDateRangeValid(min, date) { isValid ->
                    if (!isValid) {
                        BatteryUtils.showToast(context, "结束日期不能小于开始日期!")
                    } else {
                        binding.etNoOrderTimeMax.text = date
                    }
                }
            }
        }

        binding.left.setOnClickListener {
            // 点击空白区域收起
            hide()
        }

    }

    private fun setupSpinners() {
        val adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            auditStatusOptions.map { it.first }
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerAuditStatus.adapter = adapter

        binding.spinnerAuditStatus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Recolours the selected item's view on every selection; view can be null, hence
                // the let.
                view?.let {
                    (it as TextView).setTextColor(context.getColor(R.color.text_secondary))
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Clears every input and its backing field and returns the spinner to the first entry. It
     * neither notifies the filter listener nor hides the panel.
     */
    private fun resetFilter() {
        binding.etServiceProviderId.setText("")
        binding.etSn.setText("")
        binding.spinnerAuditStatus.setSelection(ALL_STATUS_INDEX)
        binding.tvOpenBeginTime.text = ""
        binding.tvOpenEndTime.text = ""
        binding.tvLockBeginTime.text = ""
        binding.tvLockEndTime.text = ""
        openBeginTime = ""
        openEndTime = ""
        lockBeginTime = ""
        lockEndTime = ""
        binding.etOperatorName.setText("")
        binding.etOperatorTel.setText("")
        binding.etNoOrderTimeMin.text = ""
        binding.etNoOrderTimeMax.text = ""
    }

    /**
     * Text inputs are trimmed. The spinner contributes both its label and its code. The listener
     * gets the params before the panel starts sliding out.
     */
    fun applyFilter() {
        val params = MoveCarFilterParams(
            id = BatteryUtils.getTrimmedText(binding.etServiceProviderId),
            sn = BatteryUtils.getTrimmedText(binding.etSn),
            auditStatus = getAuditStatusValue(),
            auditStatusTitle = binding.spinnerAuditStatus.selectedItem.toString(),
            openBeginTime = openBeginTime,
            openEndTime = openEndTime,
            lockBeginTime = lockBeginTime,
            lockEndTime = lockEndTime,
            userRealName = BatteryUtils.getTrimmedText(binding.etOperatorName),
            userTel = BatteryUtils.getTrimmedText(binding.etOperatorTel),
            noOrderTimeMin = binding.etNoOrderTimeMin.text.toString().trim(),
            noOrderTimeMax = binding.etNoOrderTimeMax.text.toString().trim()
        )
        filterListener?.invoke(params)
        hide()
        hide()
    }

    private fun getAuditStatusValue(): String {
        // This only holds while the adapter order matches auditStatusOptions, as set up in
        // setupSpinners.
        val selectedIndex = binding.spinnerAuditStatus.selectedItemPosition
        return auditStatusOptions[selectedIndex].second
    }

    fun hide() {
        // Slides from 0 to the current width over 300 ms. GONE and the close callback are deferred
        // to onAnimationEnd, so the panel stays visible while it moves.
        val animator = ObjectAnimator.ofFloat(this, "translationX", 0f, width.toFloat())
        animator.duration = 300
        animator.addListener(object : android.animation.Animator.AnimatorListener {
            override fun onAnimationStart(animation: android.animation.Animator) {}
            override fun onAnimationEnd(animation: android.animation.Animator) {
                visibility = View.GONE
                closeListener?.invoke()
            }
            override fun onAnimationCancel(animation: android.animation.Animator) {}
            override fun onAnimationRepeat(animation: android.animation.Animator) {}
        })
        animator.start()
    }

    fun start(direction: ShowAnLayout) {
        // Reverse slide from width to 0; it only animates translationX.
        val animator = ObjectAnimator.ofFloat(this, "translationX", width.toFloat(), 0f)
        animator.duration = 300
        animator.start()
    }

    /**
     * The dialog opens on today's date. A non-empty minDateText is parsed with dateFormat and
     * becomes the picker's earliest selectable day.
     */
    fun showDatePicker(title: String, minDateText: String?, callback: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        var minDate: Calendar? = null
        if (!minDateText.isNullOrEmpty()) {
            minDate = Calendar.getInstance()
            minDate.time = dateFormat.parse(minDateText) ?: Date()
        }

        val datePickerDialog = DatePickerDialog(
            context,
            FilterDateSetListener(calendar, callback, this@MoveCarFilterPanel, 4),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        if (minDate != null) {
            datePickerDialog.datePicker.minDate = minDate.timeInMillis
        }
        datePickerDialog.setTitle(title)
        datePickerDialog.show()
    }

    /**
     * Either side empty counts as valid, so a half-filled range never blocks a pick.
     */
    fun isDateRangeValid(minDate: String, maxDate: String, callback: (Boolean) -> Unit) {
        if (minDate.isEmpty() || maxDate.isEmpty()) {
            callback(true)
            return
        }
        try {
            val min = dateFormat.parse(minDate)
            val max = dateFormat.parse(maxDate)
            // !after lets equal days pass. For example, a min on the 5th and a max on the 1st of
            // the same month gives after true, so the range is invalid.
            callback(min != null && max != null && !min.after(max))
        } catch (e: Exception) {
            // Text that dateFormat cannot parse is reported as an invalid range.
            callback(false)
        }
    }

    fun setOnFilterAppliedListener(listener: (MoveCarFilterParams) -> Unit) {
        this.filterListener = listener
    }

    fun setOnCloseListener(listener: () -> Unit) {
        this.closeListener = listener
    }

    companion object {
        const val ALL_STATUS_INDEX = 0
    }
}
