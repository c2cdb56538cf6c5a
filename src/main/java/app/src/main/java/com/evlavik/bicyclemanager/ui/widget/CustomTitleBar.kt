/*
 * A title bar that inflates its own layout and sizes its top strip to the status bar height. It
 * has setters for the title text, colour and size and for whether the back button shows. XML
 * attributes can set the first title and the back-button visibility. Tapping back first calls any
 * registered listener. Then, if the view's context is a BaseActivity, it finishes that activity.
 */
package com.evlavik.bicyclemanager.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cdgj.app.R
import com.gyf.immersionbar.ImmersionBar
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.CustomTitleBarBinding

class CustomTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: CustomTitleBarBinding
    internal var onBackClickListener: (() -> Unit)? = null

    init {
        // Inflated with attachToRoot set to false and then added, so the layout's root becomes the
        // only child of this FrameLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_title_bar, this, false)
        addView(view)
        
        // 绑定视图，缺少必需的子视图时抛出异常
        binding = CustomTitleBarBinding.bind(view)
        val ivBack = binding.ivBack
        val top = binding.top
        
        // 设置状态栏高度
        val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
        // Gives the top view full width and a height equal to the status bar, so the bar's content
        // starts below it.
        top.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, 
            statusBarHeight
        )
        
        // 处理自定义属性
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.CustomTitleBar, 0, 0)
            
            // Reads the attributes by position: slot 1 is the title and slot 0 is the back-button
            // flag, which defaults to true. A missing or empty title leaves the layout's own text.
            val title = typedArray.getString(1)
            if (!title.isNullOrEmpty()) {
                this.setTitle(title)
            }
            val showBackButton = typedArray.getBoolean(0, true)
            this.setBackButtonVisible(showBackButton)
            
            typedArray.recycle()
        }
        
        // 设置返回按钮点击事件
        ivBack.setOnClickListener {
            onBackClickListener?.invoke()
            // The listener runs before finish, so it cannot stop the activity from closing. A
            // context that is not a BaseActivity only gets the listener call.
            if (context is BaseActivity<*, *>) {
                (context as BaseActivity<*, *>).finish()
            }
        }
    }

    /**
     * 设置标题
     */
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * 获取标题
     */
    fun getTitle(): String {
        return binding.tvTitle.text.toString()
    }

    /**
     * 设置返回按钮点击事件
     */
    fun setOnBackClickListener(listener: () -> Unit) {
        onBackClickListener = listener
    }

    /**
     * 设置返回按钮可见性
     */
    fun setBackButtonVisible(visible: Boolean) {
        binding.ivBack.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置标题文字颜色
     */
    fun setTitleTextColor(color: Int) {
        binding.tvTitle.setTextColor(color)
    }

    /**
     * 设置标题文字大小
     */
    fun setTitleTextSize(size: Float) {
        binding.tvTitle.textSize = size
    }
}
