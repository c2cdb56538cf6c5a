/*
 * Draws a two-series line chart of rented-out and returned counts from orderCounts, with one point
 * per entry spaced evenly across the width, and reports taps near a point to a registered
 * callback. onDraw sets up a 60-pixel inset plot area and rounds the largest count up through
 * getMaxValue. It then draws the grid with its y labels, both polylines and the x labels, in that
 * order. onTouchEvent repeats the same inset and x spacing so that a tap maps to the point drawn
 * under it, so the two must change together.
 */
package com.evlavik.bicyclemanager.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.evlavik.bicyclemanager.network.model.OrderCount

class OrderChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs, 0) {

    /**
     * Read on every draw and every touch. Entry order is the left-to-right plot order, and each
     * entry's timePeriod supplies its x-axis label.
     */
    var orderCounts: List<OrderCount> = emptyList()
    
    // 画笔设置
    private val rentOutPaint = Paint().apply {
        color = Color.parseColor("#4285F4") // 蓝色 - 租出
        strokeWidth = 4f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    
    private val rentBackPaint = Paint().apply {
        color = Color.parseColor("#34A853") // 绿色 - 归还
        strokeWidth = 4f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    
    private val gridPaint = Paint().apply {
        color = Color.parseColor("#E0E0E0")
        strokeWidth = 1f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    
    private val labelPaint = Paint().apply {
        color = Color.parseColor("#666666")
        textSize = 24f
        isAntiAlias = true
    }
    
    /**
     * Kept as fields and reused across draws so onDraw does not allocate new paths. They are reset
     * before each rebuild.
     */
    private val rentOutPath = Path()
    private val rentBackPath = Path()
    
    /**
     * Receives the nearest entry plus the raw touch coordinates. While it is null, taps are still
     * consumed but nothing is called.
     */
    private var dataPointClickListener: ((OrderCount, Float, Float) -> Unit)? = null
    
    fun setOnDataPointClickListener(listener: (OrderCount, Float, Float) -> Unit) {
        dataPointClickListener = listener
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        // With no entries, only the placeholder text is drawn, shifted 60 px left of centre so it
        // sits roughly in the middle.
        if (orderCounts.isEmpty()) {
            // 绘制空状态
            canvas.drawText("暂无数据", width / 2f - 60f, height / 2f, labelPaint)
            return
        }
        
        // The 60 px inset on every side leaves room for the y labels at x - 40 and the x labels 30
        // px below the plot. onTouchEvent uses the same inset values.
        val chartX = 60f
        val chartY = 60f
        val chartWidth = width - 2 * chartX
        val chartHeight = height - 2 * chartY
        
        val maxValue = getMaxValue()
        if (maxValue == 0) {
            canvas.drawText("暂无数据", width / 2f - 60f, height / 2f, labelPaint)
            return
        }
        
        // 绘制网格线和Y轴标签
        drawGrid(canvas, chartX, chartY, chartWidth, chartHeight, maxValue)
        
        // 绘制数据折线
        if (orderCounts.size >= 2) {
            // Without these resets, the new segments would be appended to the previous frame's
            // lines.
            rentOutPath.reset()
            rentBackPath.reset()
            
            // Points span the full plot width: 600 px with 11 entries gives 60 px between points.
            // The size check above keeps the divisor at least 1.
            val stepX = chartWidth / (orderCounts.size - 1)
            
            // 转换为 Float
            val maxValueFloat = maxValue.toFloat()
            val chartHeightFloat = chartHeight.toFloat()
            val chartYFloat = chartY.toFloat()
            
            orderCounts.forEachIndexed { index, orderCount ->
                val x = chartX + (index * stepX)
                // A count of 0 lands on the bottom edge and maxValue on the top edge. For example,
                // chartHeight 440, count 6 and max 15 give 60 + 440 - 0.4 * 440 = 324.
                val rentOutY = chartYFloat + chartHeightFloat - (orderCount.rentOutCount.toFloat() / maxValueFloat) * chartHeightFloat
                val rentBackY = chartYFloat + chartHeightFloat - (orderCount.rentBackCount.toFloat() / maxValueFloat) * chartHeightFloat
                
                // The first point starts each path, and every later point extends it with a
                // straight segment.
                if (index == 0) {
                    rentOutPath.moveTo(x, rentOutY)
                    rentBackPath.moveTo(x, rentBackY)
                } else {
                    rentOutPath.lineTo(x, rentOutY)
                    rentBackPath.lineTo(x, rentBackY)
                }
            }
            
            canvas.drawPath(rentOutPath, rentOutPaint)
            canvas.drawPath(rentBackPath, rentBackPaint)
        }
        
        // 绘制X轴标签
        drawXLabels(canvas, chartX, chartY + chartHeight, chartWidth)
    }
    
    /**
     * Rounds the largest count of either series up to the next multiple of 5 strictly above it, so
     * the top gridline always has headroom. A max of 12 gives (2 + 1) * 5 = 15, 10 also gives 15,
     * and all-zero data gives 15.
     */
    private fun getMaxValue(): Int {
        var max = 0
        orderCounts.forEach {
            max = maxOf(max, it.rentOutCount, it.rentBackCount)
        }
        return if (max == 0) 15 else ((max / 5) + 1) * 5
    }
    
    private fun drawGrid(canvas: Canvas, x: Float, y: Float, width: Float, height: Float, maxValue: Int) {
        // Because maxValue is a multiple of 5, the integer step is exact: a maxValue of 15 gives
        // labels 15, 12, 9, 6, 3, 0 from top to bottom.
        val rows = 5
        val rowHeight = height / rows
        val stepValue = maxValue / rows
        
        // 绘制水平网格线和Y轴标签
        repeat(rows + 1) { i ->
            val lineY = y + i * rowHeight
            // Drawing rows + 1 lines covers both the top and bottom edges. i = 0 is the top line
            // and carries the largest label.
            canvas.drawLine(x, lineY, x + width, lineY, gridPaint)
            
            // Y轴标签
            val value = maxValue - i * stepValue
            // Drawn 40 px left of the plot inside the inset, with the baseline 8 px lower so the
            // text sits roughly centred on its line.
            canvas.drawText("$value", x - 40f, lineY + 8f, labelPaint)
        }
    }
    
    private fun drawXLabels(canvas: Canvas, x: Float, y: Float, width: Float) {
        val labelCount = 6
        val stepX = orderCounts.size / labelCount
        
        repeat(labelCount) { i ->
            val index = i * stepX
            if (index < orderCounts.size) {
                // Uses the same fraction of the width as the data points, so each label sits under
                // its own point.
                val labelX = x + (index.toFloat() / (orderCounts.size - 1)) * width
                val timePeriod = orderCounts[index].timePeriod
                // 只显示 "-" 之前的部分
                val shortLabel = timePeriod.split("-")[0]
                canvas.drawText(shortLabel, labelX - 20f, y + 30f, labelPaint)
            }
        }
    }
    
    override fun onTouchEvent(event: android.view.MotionEvent): Boolean {
        when (event.action) {
            // Only ACTION_DOWN is handled, and returning true for it claims the rest of the
            // gesture even when no point is hit. Every other action goes to the default View
            // handling.
            android.view.MotionEvent.ACTION_DOWN -> {
                val touchX = event.x
                val touchY = event.y
                
                // 查找最近的数据点
                if (orderCounts.isNotEmpty()) {
                    val chartX = 60f
                    val chartY = 60f
                    val chartWidth = width - 2 * chartX
                    
                    // 仅响应图表区域内的点击
                    if (touchX >= chartX && touchX <= width - chartX && touchY >= chartY && touchY <= height - chartY) {
                        val stepX = chartWidth / (orderCounts.size - 1)
                        
                        var nearestIndex = -1
                        var minDistance = Float.MAX_VALUE
                        
                        orderCounts.forEachIndexed { index, _ ->
                            val dataX = chartX + (index * stepX)
                            val distance = kotlin.math.abs(touchX - dataX)
                            if (distance < minDistance) {
                                minDistance = distance
                                nearestIndex = index
                            }
                        }
                        
                        // Only horizontal distance is compared, and a tap counts only within half
                        // a step of the nearest point. With 60 px spacing, a tap 31 px from every
                        // point fires nothing.
                        if (nearestIndex >= 0 && minDistance < stepX / 2) {
                            dataPointClickListener?.invoke(orderCounts[nearestIndex], touchX, touchY)
                        }
                    }
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
