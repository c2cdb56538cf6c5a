/*
 * Base for fragments that inflate a ViewBinding and watch a BaseViewModel. onCreateView stores the
 * binding from createBinding. onViewCreated then runs initView, observeViewModel and
 * onAfterViewReady in that order, and onDestroyView drops the binding.
 */
package com.evlavik.bicyclemanager.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch

abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    // 当前持有的 ViewBinding，视图销毁后置空
    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    protected val binding: VB get() = _binding!!

    // 抽象方法，让子类提供自己的 ViewBinding 实例
    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB

    // 抽象方法，让子类提供 ViewModel
    abstract fun getViewModel(): BaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // 在 onCreateView 中调用子类的实现来创建 binding
        _binding = createBinding(inflater, container)
        return binding.root
    }

    // --------- 生命周期处理 ---------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers attach only after initView has set up the views, and onAfterViewReady runs
        // once both are done.
        initView()
        observeViewModel()
        onAfterViewReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the binding stops it holding the old view
        // tree.
        _binding = null
    }

    // --------- 可供子类扩展的方法 ---------

    /** View 初始化 */
    protected abstract fun initView()

    /** 监听 ViewModel 状态 */
    protected open fun observeViewModel() {
        // Each loading value, starting with false, is passed on to onUserVisibilityChanged.
        getViewModel().loadingData.observe(viewLifecycleOwner, Observer { isLoading -> onUserVisibilityChanged(isLoading) })
        // Collection runs in the view lifecycle scope and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            getViewModel().errorMessageFlow.collect { errorMessage ->
                if (errorMessage != null) {
                }
            }
        }
    }

    /** 可见性变化时的回调 */
    open fun onUserVisibilityChanged(isVisible: Boolean) {}

    /** 视图初始化与监听完成后的回调 */
    protected open fun onAfterViewReady() {}
}
