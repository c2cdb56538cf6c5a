/*
 * Draws a rounded, translucent tooltip in the view's top-left corner with three lines: the time
 * period, then the rent-out count, then the rent-back count. Nothing is drawn unless showTooltip
 * is true and data is not null. The box is as wide as the widest line and as tall as the line
 * heights added together, with 12px padding on each side. Setting showTooltip or data does not
 * call invalidate, so a redraw has to be asked for separately.
 */
package com.evlavik.bicyclemanager.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.evlavik.bicyclemanager.network.model.OrderCount

/**
 * 数据点提示框
 */
class DataPointTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    
    var showTooltip = false
    var data: OrderCount? = null
    
    private val backgroundPaint = Paint().apply {
        color = Color.parseColor("#CC000000") // 半透明黑色
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    
    val titlePaint = Paint().apply {
        color = Color.WHITE
        textSize = 32f
        isAntiAlias = true
    }
    
    private val textPaint = Paint().apply {
        color = Color.WHITE
        textSize = 28f
        isAntiAlias = true
        isFakeBoldText = true
    }
    
    val rentOutPaint = Paint().apply {
        color = Color.parseColor("#4285F4") // 谷歌蓝色
        textSize = 30f
        isAntiAlias = true
    }
    
    val rentBackPaint = Paint().apply {
        color = Color.parseColor("#34A853") // 谷歌绿色
        textSize = 30f
        isAntiAlias = true
    }
    
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        if (!showTooltip) return
        
        val padding = 12f
        val lineSpacing = 8f
        
        val currentData = data ?: return
        val title = currentData.timePeriod
        val rentOutText = "借出: ${currentData.rentOutCount}辆"
        val rentBackText = "归还: ${currentData.rentBackCount}辆"
        
        // 计算文本宽度
        val titleWidth = textPaint.measureText(title)
        val rentOutWidth = rentOutPaint.measureText(rentOutText)
        val rentBackWidth = rentBackPaint.measureText(rentBackText)
        // Example: line widths 120, 150 and 140 give a maxWidth of 150, and the box becomes 174
        // wide after 12px padding on each side.
        val maxWidth = maxOf(titleWidth, maxOf(rentOutWidth, rentBackWidth))
        
        // 计算文本高度
        val titleHeight = textPaint.fontMetrics.let { it.descent - it.ascent }
        val rentOutHeight = rentOutPaint.fontMetrics.let { it.descent - it.ascent }
        // Both count lines use rentOutHeight, since their paints share the 30px size. Spacing
        // falls only between the three lines. Example: heights 35 and 33 with 8px spacing give 35
        // + 66 + 16 = 117, so the box is 141 tall.
        val totalTextHeight = titleHeight + rentOutHeight * 2 + lineSpacing * 2
        
        // 计算提示框尺寸
        val tooltipWidth = maxWidth + padding * 2
        val tooltipHeight = totalTextHeight + padding * 2
        
        // 绘制背景（从视图左上角开始）
        canvas.drawRoundRect(
            RectF(0f, 0f, tooltipWidth, tooltipHeight),
            8f, 8f, backgroundPaint
        )
        
        // 绘制文本，textY为各行基线位置
        var textY = padding - textPaint.fontMetrics.ascent
        
        // 标题
        canvas.drawText(title, padding, textY, textPaint)
        // Each step moves the baseline down by the previous line's full height plus the spacing.
        textY += titleHeight + lineSpacing
        
        // 借出数据
        canvas.drawText(rentOutText, padding, textY, rentOutPaint)
        textY += rentOutHeight + lineSpacing
        
        // 归还数据
        canvas.drawText(rentBackText, padding, textY, rentBackPaint)
    }
}
