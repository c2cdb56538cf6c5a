/*
 * Shows a two-button confirmation dialog. The title, message and button labels are kept in fields
 * and copied into the inflated binding. The companion show method builds the instance, fills those
 * fields and shows it, so setupViews reads them when the view is built. Setters also push a new
 * value straight to the views once the binding exists. Confirm runs the stored callback and then
 * dismisses; cancel only dismisses.
 */
package com.evlavik.bicyclemanager.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.evlavik.bicyclemanager.base.BaseDialogFragment
import com.evlavik.bicyclemanager.databinding.DialogCommonConfirmBinding

class CommonConfirmDialog : BaseDialogFragment<DialogCommonConfirmBinding>() {
    
    // 视图已创建时同步更新到界面
    private var title: String = ""
        set(value) {
            field = value
            // Before the view exists the value is only stored, and setupViews applies it later.
            if (isBindingInitialized()) {
                binding.tvTitle.text = value
            }
        }
    private var message: String = ""
        set(value) {
            field = value
            if (isBindingInitialized()) {
                binding.tvMessage.text = value
            }
        }
    /**
     * This default is used when show is called without confirmText, and setupViews always writes
     * it to the button.
     */
    private var confirmText: String = "确认"
        set(value) {
            field = value
            if (isBindingInitialized()) {
                binding.btnConfirm.text = value
            }
        }
    private var cancelText: String = "我再想想"
        set(value) {
            field = value
            if (isBindingInitialized()) {
                binding.btnCancel.text = value
            }
        }
    /**
     * Held until confirm is clicked. It stays null for an instance not built through show, and
     * then confirm only dismisses.
     */
    private var onConfirm: (() -> Unit)? = null
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCommonConfirmBinding {
        return DialogCommonConfirmBinding.inflate(inflater, container, false)
    }
    
    override fun setupViews() {
        // 设置标题
        if (title.isNotEmpty()) {
            // An empty title leaves tvTitle with whatever text the layout gave it.
            binding.tvTitle.text = title
        }
        
        // 设置消息
        if (message.isNotEmpty()) {
            binding.tvMessage.text = message
        }
        
        // 设置按钮文本
        binding.btnConfirm.text = confirmText
        binding.btnCancel.text = cancelText
        
        // 设置按钮点击事件
        binding.btnCancel.setOnClickListener { dismissSafely() }
        binding.btnConfirm.setOnClickListener {
            // The callback runs before dismissSafely, so it executes while the dialog is still
            // showing.
            onConfirm?.invoke()
            dismissSafely()
        }
    }
    
    companion object {
        /**
         * 显示对话框
         */
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            message: String,
            confirmText: String = "确认",
            cancelText: String = "我再想想",
            onConfirm: () -> Unit
        ) {
            // The fields are assigned inside apply before showSafely is called, so the values are
            // in place when setupViews runs.
            CommonConfirmDialog().apply {
                this.title = title
                this.message = message
                this.confirmText = confirmText
                this.cancelText = cancelText
                this.onConfirm = onConfirm
            }.showSafely(fragmentManager, "CommonConfirmDialog")
        }
    }
}
