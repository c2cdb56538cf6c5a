package com.evlavik.bicyclemanager.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import com.cdgj.app.R

/**
 * 专用于显示字体图标的TextView
 * 支持Unicode编码和图标字体显示
 */
class IconTextView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    // 图标Unicode（如"&#xe778;"或"\ue778"）
    private var unicodeText: String? = null
    // 自定义的图标大小
    private var iconSize: Float = 0f
    // 自定义的图标颜色
    private var iconColor: Int = 0
    
    init {
        // 读取自定义属性
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, R.styleable.IconTextView)
            try {
                // 文本属性当前未使用
                ta.getString(1)
                // Slots 3, 2 and 0 give the code, size and colour. Size and colour default to the
                // view's current text size and colour.
                unicodeText = ta.getString(3)
                iconSize = ta.getDimension(2, textSize)
                iconColor = ta.getColor(0, currentTextColor)
            } catch (e: Exception) {
                Log.w(TAG, "解析自定义属性失败: ${e.message}")
            } finally {
                ta.recycle()
            }
        }

        // 设置默认字体
        try {
            // A failed load leaves the cache null, so each later instance tries again.
            if (iconTypeface == null) {
                iconTypeface = Typeface.createFromAsset(context.assets, "iconfont.ttf")
                Log.d(TAG, "字体图标加载成功: iconfont.ttf")
            }
            typeface = iconTypeface
        } catch (e: Exception) {
            Log.e(TAG, "字体图标加载失败: ${e.message}", e)
            // 如果字体加载失败，使用默认字体
            typeface = Typeface.DEFAULT
        }

        // 设置大小和颜色
        if (iconSize > 0) {
            textSize = iconSize
        }
        if (iconColor != 0) {
            setTextColor(iconColor)
        }
        
        // 设置Unicode编码
        unicodeText?.takeIf { it.isNotEmpty() }?.let { unicode ->
            setText(decodeUnicodeText(unicode))
            Log.d(TAG, "设置Unicode图标: $unicodeText")
        }
    }
    
    /**
     * 设置图标颜色
     */
    fun setIconColor(color: Int) {
        iconColor = color
        setTextColor(color)
    }
    
    /**
     * 设置图标大小
     */
    fun setIconSize(size: Float) {
        iconSize = size
        // The textSize setter reads size as scaled pixels.
        textSize = size
    }
    
    /**
     * 设置Unicode编码
     */
    fun setIconUnicode(unicode: String) {
        unicodeText = unicode
        setText(decodeUnicodeText(unicode))
    }

    companion object {
        private const val TAG = "IconTextView"
        
        // 缓存字体对象，避免重复加载
        private var iconTypeface: Typeface? = null
        
        /**
         * 解析Unicode字符串
         * 支持格式：&#xe778; 或 \ue778
         */
        private fun decodeUnicodeText(text: String): String {
            return try {
                when {
                    // 格式：&#xe778;
                    text.startsWith("&#x") && text.endsWith(";") -> {
                        // Drops the three-character prefix and the trailing semicolon. For
                        // example, "&#x41;" leaves "41", which is hex 0x41 = 65 and gives "A".
                        val unicode = text.substring(3, text.length - 1)
                        val codePoint = unicode.toInt(16)  // 使用radix=16解析hex
                        // Character.toChars returns two chars for code points above U+FFFF, and
                        // joining them keeps the pair as one string.
                        Character.toChars(codePoint).joinToString("")
                    }
                    // 格式：\ue778
                    text.startsWith("\\u") -> {
                        val unicode = text.substring(2)
                        val codePoint = unicode.toInt(16)  // 使用radix=16解析hex
                        Character.toChars(codePoint).joinToString("")
                    }
                    // 已经是实际字符
                    else -> text
                }
            } catch (e: Exception) {
                // Bad hex or an out-of-range code point is logged, and the raw text is shown
                // instead.
                Log.w(TAG, "解析Unicode字符串失败: $text, ${e.message}")
                text // 返回原文本
            }
        }
    }
}
