/*
 * Base dialog that inflates its ViewBinding through createBinding() and calls setupViews() once
 * the view exists. It drops the binding in onDestroyView(), so reading binding before
 * onCreateView() or after onDestroyView() throws; isBindingInitialized() lets callers check first.
 */
package com.evlavik.bicyclemanager.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    // 当前持有的 ViewBinding，视图销毁后置空
    private var _binding: VB? = null
    protected val binding: VB get() = _binding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /** View 初始化 */
    protected abstract fun setupViews()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    protected fun isBindingInitialized(): Boolean = _binding != null

    /** 已添加或状态已保存时不再显示 */
    fun showSafely(fragmentManager: FragmentManager, tag: String) {
        // show() throws once the state is saved, and an added fragment is already showing, so both
        // cases return quietly.
        if (isAdded || fragmentManager.isStateSaved) return
        show(fragmentManager, tag)
    }

    fun dismissSafely() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
