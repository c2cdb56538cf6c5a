/*
 * Draws a vertical wheel of text rows. Only scrollOffset decides what is drawn: item i is centred
 * when the offset equals i × itemHeight. Dragging changes the offset within the list's bounds.
 * Releasing animates it to the nearest whole row, and onScrollOffsetChanged turns an offset into a
 * selected index for the listener. The view is measured five rows tall.
 */
package com.evlavik.bicyclemanager.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import listeners.WheelPickerAnimatorListener
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 滚轮选择器：上下拖动选择，松手后吸附到最近一项
 */
class WheelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val items = mutableListOf<String>()
    private var onItemSelectedListener: ((Int) -> Unit)? = null
    /**
     * One row is 44dp, converted to pixels by the screen density.
     */
    private val itemHeight = 44f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 16f * resources.displayMetrics.scaledDensity
    }
    private var lastTouchY = 0f
    private var animator: ValueAnimator? = null

    // 滚动偏移（像素），0 表示第一项居中
    var scrollOffset = 0f

    private var position = 0

    /**
     * Setting the position clamps it to the valid range and moves the offset to match. For
     * example, 12 with 10 items becomes 9, with offset 9 × itemHeight. An empty list gives 0. This
     * setter does not notify the listener.
     */
    var selectedPosition: Int
        get() = position
        set(value) {
            position = value.coerceIn(0, (items.size - 1).coerceAtLeast(0))
            scrollOffset = position * itemHeight
            invalidate()
        }

    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        // Resetting to 0 also clamps against the new size, and requestLayout re-measures the view.
        selectedPosition = 0
        requestLayout()
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelectedListener = listener
    }

    /** 偏移变化后更新当前选中项 */
    fun onScrollOffsetChanged() {
        if (items.isEmpty()) return
        // Rounds to the nearest row, so an offset of 1.6 rows selects 2. The listener fires only
        // when the index actually changes.
        val current = (scrollOffset / itemHeight).roundToInt().coerceIn(0, items.size - 1)
        if (current != position) {
            position = current
            onItemSelectedListener?.invoke(current)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Asks for five rows of height. resolveSize still respects the parent's exact or maximum
        // constraints.
        val height = (itemHeight * VISIBLE_COUNT).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        items.forEachIndexed { index, text ->
            val y = centerY + index * itemHeight - scrollOffset
            if (y < -itemHeight || y > height + itemHeight) return@forEachIndexed
            // Only a row within half a row height of the centre is drawn black, and every other
            // row is grey.
            paint.color = if (abs(y - centerY) < itemHeight / 2) Color.BLACK else Color.GRAY
            // Shifting by half of descent plus ascent centres the glyphs vertically on y instead
            // of sitting them on the baseline.
            canvas.drawText(text, width / 2f, y - (paint.descent() + paint.ascent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch stops any running snap so the drag starts from the current offset.
                animator?.cancel()
                lastTouchY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                val max = (items.size - 1).coerceAtLeast(0) * itemHeight
                // Dragging upward makes event.y smaller and the offset larger, which scrolls to
                // later items. The offset is clamped to the range from 0 to (size − 1) ×
                // itemHeight.
                scrollOffset = (scrollOffset + lastTouchY - event.y).coerceIn(0f, max)
                lastTouchY = event.y
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps to the nearest whole row. For example, 2.4 rows goes to 2 and 2.5 rows
                // goes to 3.
                val target = (scrollOffset / itemHeight).roundToInt() * itemHeight
                animator = ValueAnimator.ofFloat(scrollOffset, target).apply {
                    duration = 200
                    // The update listener, built with this view and index 0, receives every
                    // animation frame during the 200 ms run.
                    addUpdateListener(WheelPickerAnimatorListener(this@WheelPickerView, 0))
                    start()
                }
            }
        }
        // Always claiming the event keeps the move and up events of the same gesture coming to
        // this view.
        return true
    }

    companion object {
        private const val VISIBLE_COUNT = 5
    }
}
