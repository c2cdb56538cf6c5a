/*
 * Provides a filter panel for swap and move records, with a keyword field and two date ranges: one
 * for move dates and one for lock dates. The four date strings live both in public fields and in
 * their TextViews, and setFilterData writes both. Taps on close, reset, confirm and the left area
 * go to one listener class, each built with the panel and its own index 0 to 3. The four date
 * labels get a second listener class, built with the panel, the binding and an index. The panel
 * closes through hide, which slides it out before calling the close callback.
 */
package com.evlavik.bicyclemanager.ui.battery.replace

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evlavik.bicyclemanager.databinding.WidgetBatteryReplaceFilterPanelBinding
import com.evlavik.bicyclemanager.ui.battery.management.FilterDateSetListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * 换电/挪车记录筛选面板：关键字、挪车日期和关锁日期
 */
class BatteryReplaceFilterPanel(context: Context) : FrameLayout(context) {

    @JvmField
    val binding: WidgetBatteryReplaceFilterPanelBinding =
        WidgetBatteryReplaceFilterPanelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The pattern gives a four-digit year and a two-digit month and day, joined by hyphens.
     */
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * These are the current range bounds as text. Code outside the panel can read and set them,
     * and setFilterData is the only method here that updates them together with the visible
     * labels.
     */
    @JvmField
    var moveStartDate = ""
    @JvmField
    var moveEndDate = ""
    @JvmField
    var lockStartDate = ""
    @JvmField
    var lockEndDate = ""

    /**
     * The public field and setOnFilterApplied reach the same callback, so whichever ran last wins.
     */
    @JvmField
    var onFilterApplied: ((BatteryReplaceFilterData) -> Unit)? = null
    /**
     * This is set only through setOnCloseListener and invoked only at the end of the hide
     * animation.
     */
    private var onClose: (() -> Unit)? = null

    init {
        binding.ivClose.setOnClickListener(BatteryReplaceFilterPanelClickListener(this, 0))
        binding.btnReset.setOnClickListener(BatteryReplaceFilterPanelClickListener(this, 1))
        binding.btnConfirm.setOnClickListener(BatteryReplaceFilterPanelClickListener(this, 2))
        binding.left.setOnClickListener(BatteryReplaceFilterPanelClickListener(this, 3))
        binding.tvMoveStartDate.setOnClickListener(BatteryReplaceFilterDateClickListener(this, binding, 0))
        binding.tvMoveEndDate.setOnClickListener(BatteryReplaceFilterDateClickListener(this, binding, 1))
        binding.tvLockStartDate.setOnClickListener(BatteryReplaceFilterDateClickListener(this, binding, 2))
        binding.tvLockEndDate.setOnClickListener(BatteryReplaceFilterDateClickListener(this, binding, 3))
    }

    /**
     * Restores an earlier filter by giving each field and its label the same string, so the two
     * agree after the call.
     */
    fun setFilterData(data: BatteryReplaceFilterData) {
        binding.keywordInput.setText(data.sn)
        moveStartDate = data.moveStartDate
        moveEndDate = data.moveEndDate
        lockStartDate = data.lockStartDate
        lockEndDate = data.lockEndDate
        binding.tvMoveStartDate.text = data.moveStartDate
        binding.tvMoveEndDate.text = data.moveEndDate
        binding.tvLockStartDate.text = data.lockStartDate
        binding.tvLockEndDate.text = data.lockEndDate
    }

    fun setOnFilterApplied(listener: (BatteryReplaceFilterData) -> Unit) {
        onFilterApplied = listener
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onClose = listener
    }

    /**
     * Slides the panel right by its own width over 300 ms. If the view has not been laid out yet,
     * width is 0, so it does not move but still ends up hidden.
     */
    fun hide() {
        ObjectAnimator.ofFloat(this, "translationX", 0f, width.toFloat()).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                // Visibility and the close callback change only when the animation ends, so
                // onClose runs after the panel is already GONE.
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
     * Opens a date dialog that starts on today's date. A non-null minTime, in epoch milliseconds,
     * blocks earlier days, and null leaves no lower bound. The chosen date reaches callback
     * through FilterDateSetListener, which also receives the same Calendar and the panel.
     */
    fun showDatePicker(title: String, minTime: Long?, callback: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            context,
            FilterDateSetListener(calendar, callback, this, 1),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        if (minTime != null) {
            dialog.datePicker.minDate = minTime
        }
        dialog.setTitle(title)
        dialog.show()
    }
}
