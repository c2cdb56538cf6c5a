/*
 * Base screen that wires a ViewBinding and a BaseViewModel into the activity lifecycle.
 * setupViews() runs after ARouter.inject(), so injected fields are already set there.
 * observeViewModel() runs before initData(), so loading and error updates triggered by initData()
 * are not missed. The loading dialog is built on the first showLoading() or hideLoading() call.
 */
package com.evlavik.bicyclemanager.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 通用 Activity：
 * - 子类提供 binding（通常 by lazy { XxxBinding.inflate(layoutInflater) }）与 viewModel（by viewModels()）
 * - onCreate 中依次：setContentView、路由参数注入、setupViews、observeViewModel、initData
 * - observeViewModel 默认把 ViewModel 的 loading / 错误通道分发到 handleLoadingState / handleErrorState
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    abstract val binding: VB

    abstract val viewModel: VM

    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is first read here, so a lazy binding inflates now and must not depend on
        // anything set later in onCreate.
        setContentView(binding.root)
        // 由路由参数注入 @Autowired 字段
        ARouter.getInstance().inject(this)
        setupViews()
        observeViewModel()
        initData()
    }

    /** View 初始化 */
    abstract fun setupViews()

    /** 数据加载 */
    open fun initData() {}

    /** 监听 ViewModel 状态 */
    open fun observeViewModel() {
        viewModel.loadingData.observe(this) { isLoading -> handleLoadingState(isLoading) }
        lifecycleScope.launch {
            // Collection is cancelled when the lifecycle drops below CREATED, which happens only
            // on destroy.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.errorMessageFlow.collect { errorMessage ->
                    if (errorMessage != null) {
                        handleErrorState(errorMessage)
                    }
                }
            }
        }
    }

    /** loading 状态变化 */
    open fun handleLoadingState(isLoading: Boolean) {}

    /** 错误信息 */
    abstract fun handleErrorState(error: String)

    /** 页面至少处于 CREATED 时收集 flow */
    fun <T> collectFlow(flow: Flow<T>, block: suspend (T) -> Unit) {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels a block still running when a newer value arrives, so only
                // the latest value is sure to be handled to completion.
                flow.collectLatest { block(it) }
            }
        }
    }

    fun showLoading() {
        loadingDialog.showDialog()
    }

    fun hideLoading() {
        loadingDialog.dismissIfShowing()
    }
}
