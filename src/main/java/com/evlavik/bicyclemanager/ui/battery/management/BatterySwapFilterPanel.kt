/*
 * A slide-out filter form for the battery swap list. init inflates the layout, hides the panel,
 * and wires close, reset, confirm and four date fields to listener objects that receive the panel.
 * applyFilter gathers the text inputs, the spinner choice and the four time properties into a
 * BatterySwapFilterParams and passes it to onFilterApplied. It then slides the panel out with
 * hide, which calls onClose at the end. The spinner labels and getAuditStatusValue share
 * positions, so the two must change together.
 */
package com.evlavik.bicyclemanager.ui.battery.management

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.DatePickerDialog
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.TextView

import com.cdgj.app.R
import com.evlavik.bicyclemanager.databinding.WidgetBatterySwapFilterPanelBinding
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BatterySwapFilterPanel(
    activity: BatterySwapManagementActivity
) : FrameLayout(activity, null, 0) {

    @JvmField
    val binding: WidgetBatterySwapFilterPanelBinding

    val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    var openBeginTime = ""
    var openEndTime = ""
    var closeBeginTime = ""
    var closeEndTime = ""

    var onFilterApplied: ((BatterySwapFilterParams) -> Unit)? = null
    var onClose: (() -> Unit)? = null

    init {
        // attachToRoot true makes the inflated layout a child of this FrameLayout.
        binding = WidgetBatterySwapFilterPanelBinding.inflate(LayoutInflater.from(context), this, true)
        // The panel starts hidden; hide sets GONE again once it has slid out.
        visibility = GONE
        translationX = width.toFloat()

        binding.also { binding ->
            binding.ivClose.setOnClickListener(BatterySwapFilterPanelClickListener(this, 0))
            binding.btnReset.setOnClickListener(BatterySwapFilterPanelClickListener(this, 1))
            binding.btnConfirm.setOnClickListener(BatterySwapFilterPanelClickListener(this, 2))
            binding.tvOpenBeginTime.setOnClickListener(BatterySwapFilterPanelOptionListener(this, binding, 0))
            binding.tvOpenEndTime.setOnClickListener(BatterySwapFilterPanelOptionListener(this, binding, 1))
            binding.tvLockBeginTime.setOnClickListener(BatterySwapFilterPanelOptionListener(this, binding, 2))
            binding.tvLockEndTime.setOnClickListener(BatterySwapFilterPanelOptionListener(this, binding, 3))
            // Codes 0 to 3 select the action inside the shared listener classes, so each code must
            // stay tied to its view.
            binding.left.setOnClickListener(BatterySwapFilterPanelClickListener(this, 3))

            // 初始化审批状态Spinner
            val statusList = arrayOf(
                "全部",
                "草稿",
                "待审批",
                "审批中",
                "已驳回",
                "审核通过",
                "已作废"
            )
            val spinnerAdapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, statusList)
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinnerAuditStatus.adapter = spinnerAdapter
            
            binding.spinnerAuditStatus.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: android.view.View?, position: Int, id: Long) {
                    // view is nullable in this callback, so the text is recoloured only when a row
                    // view exists.
                    view?.let {
                        (it as TextView).setTextColor(context.getColor(R.color.text_secondary))
                    }
                }
                override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
            }
        }
    }

    /**
     * 根据Spinner选中位置获取审批状态值
     */
    private fun getAuditStatusValue(): Pair<String, String> {
        // Maps the spinner position to a (code, title) pair. Position 3 gives ("6", "审批中"). Any
        // other position, such as -1 when nothing is selected, falls back to ("999", "全部").
        return when (binding.spinnerAuditStatus.selectedItemPosition) {
            0 -> Pair("999", "全部")      // 全部
            1 -> Pair("0", "草稿")        // 0-草稿
            2 -> Pair("1", "待审批")      // 1-待审批
            3 -> Pair("6", "审批中")      // 6-审批中
            4 -> Pair("7", "已驳回")      // 7-已驳回
            5 -> Pair("10", "审核通过")   // 10-审核通过
            6 -> Pair("77", "已作废")     // 77-已作废
            else -> Pair("999", "全部")
        }
    }

    fun hide() {
        // Slides the panel from offset 0 to its full width over 300 ms. Visibility and onClose
        // change only after the animation ends, so the panel stays drawn while it moves.
        ObjectAnimator.ofFloat(this, "translationX", 0f, width.toFloat()).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                    onClose?.invoke()
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }


    /**
     * Writes the picked day into calendar and reports it to callback as a zero-padded
     * year/month/day string.
     */
    inner class FilterDateSetListener(
        val calendar: Calendar,
        val callback: (String) -> Unit,
    ) : DatePickerDialog.OnDateSetListener {
        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            calendar.set(year, month, dayOfMonth)

            // DatePicker months start at 0, hence month + 1: month 0 and day 5 become /01/05, the
            // same layout as the yyyy/MM/dd pattern of dateFormat.
            callback("$year/${String.format("%02d", month + 1)}/${String.format("%02d", dayOfMonth)}")
        }
    }

    fun showDatePicker(callback: (String) -> Unit) {

        // A fresh Calendar on each call opens the dialog on today's date, not on the date picked
        // before.
        Calendar.getInstance().let { calendar ->
            DatePickerDialog(
                context,
                FilterDateSetListener(calendar, callback),
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    fun setOnFilterAppliedListener(listener: (BatterySwapFilterParams) -> Unit) {
        onFilterApplied = listener
    }

    companion object {
        @JvmStatic
        fun applyFilter(widget: BatterySwapFilterPanel) {
            widget.binding.also { binding ->
                val params = BatterySwapFilterParams(
                    sn = BatteryUtils.getTrimmedText(binding.etSn),
                    operatorUserName = BatteryUtils.getTrimmedText(binding.etOperatorName),
                    operatorUserTel = BatteryUtils.getTrimmedText(binding.etOperatorTel),
                    auditStatusTitle = widget.getAuditStatusValue().second,
                    auditStatus = widget.getAuditStatusValue().first,
                    openBeginTime = widget.openBeginTime,
                    openEndTime = widget.openEndTime,
                    closeBeginTime = widget.closeBeginTime,
                    closeEndTime = widget.closeEndTime
                )


                // The callback receives the params before the slide-out starts, while the panel is
                // still visible.
                widget.onFilterApplied?.invoke(params)
                widget.hide()
                widget.hide()
            }
        }
    }
}
