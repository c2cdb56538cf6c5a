/*
 * Shows a searchable, paged list of serial-number bind records, each row showing its serial, 车架号
 * and 中控码 values. Search button, keyboard action, pull-to-refresh and scrolling near the list end
 * all turn into BindRecordViewModel requests (loadBindRecords, refresh, loadMore). Results come
 * back only through the records flow, which observeViewModel collects into the adapter while also
 * toggling the empty hint. The loading and error callbacks drive the refresh spinner. The
 * collector uses the lateinit adapter, so setupViews must have run before the first emission
 * arrives.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityBindRecordBinding
import com.evlavik.bicyclemanager.databinding.ItemBindRecordBinding
import com.evlavik.bicyclemanager.network.model.SnBindRecord
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 绑定记录页面
 */
@Route(path = "/app/bind_record")
class BindRecordActivity : BaseActivity<ActivityBindRecordBinding, BindRecordViewModel>() {

    // ViewBinding和ViewModel委托
    override val binding: ActivityBindRecordBinding by lazy { ActivityBindRecordBinding.inflate(layoutInflater) }
    /**
     * Activity-scoped ViewModel, so the list and paging state live in the ViewModel rather than in
     * this screen.
     */
    override val viewModel: BindRecordViewModel by viewModels()

    // 适配器
    private lateinit var bindRecordAdapter: SimpleUniversalAdapter<SnBindRecord>

    /**
     * Each row inflates item_bind_record into a BindRecordViewHolder, and row clicks are forwarded
     * to the companion onItemClick.
     */
    private fun createBindRecordAdapter(): SimpleUniversalAdapter<SnBindRecord> {
        val builder = AdapterBuilder<SnBindRecord>()
        builder.simpleFactory(R.layout.item_bind_record) { view -> createViewHolder(view) }
        builder.itemClick = { item, position ->
            onItemClick(item, position)
        }
        return builder.build()
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        observeViewModel()
        // Collection starts before the first request, so the first page's result is not missed.
        viewModel.loadBindRecords(1, "")
    }

    /**
     * 初始化视图
     */
    override fun setupViews() {
        setupRecyclerView()
        setupSearchView()
        setupSwipeRefresh()
        setupScrollListener()
    }

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() {
        // Assigns the lateinit adapter; any records emission reaching setItems before this line
        // would throw.
        bindRecordAdapter = createBindRecordAdapter()
        binding.recyclerView.adapter = bindRecordAdapter
    }

    /**
     * 设置搜索视图
     */
    private fun setupSearchView() {
        binding.btnSearch.setOnClickListener {
            // A new search always restarts from page 1 with the trimmed input.
            val keyword = BatteryUtils.getTrimmedText(binding.etSearch)
            viewModel.loadBindRecords(1, keyword)
        }
        
        // Every editor action is consumed and triggers a search, whatever its actionId or key
        // event.
        binding.etSearch.setOnEditorActionListener { textView, actionId, event ->
            onEditorAction(this, textView, actionId, event)
        }
    }

    /**
     * 设置下拉刷新
     */
    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    /**
     * 设置列表滚动监听，用于实现分页加载。
     *
     * 当列表滚动到底部且满足加载条件时，触发加载更多数据。
     */
    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            /**
             * 在 RecyclerView 滚动时由系统回调。
             *
             * 计算当前列表的滚动状态（是否接近底部），并在需要时触发加载更多操作。
             *
             * @param recyclerView 事件源 RecyclerView。
             * @param dx 水平滚动距离。
             * @param dy 垂直滚动距离。
             */
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // This cast throws if the list is given any layout manager other than a
                // LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount // 当前可见项数量
                val totalItemCount = layoutManager.itemCount // 所有项数量
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition() // 已滚动过的项数量

                // Paging only starts when nothing is loading and more pages remain, so repeated
                // scroll callbacks do not queue duplicate requests.
                if (viewModel.loadingData.value == false && !viewModel.isLastPage.value) {
                    // 列表已滚动到底部时触发加载更多
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // findFirstVisibleItemPosition returns -1 (NO_POSITION) when no row is
                        // laid out; that case is skipped.
                        if (pastVisibleItems >= 0) {
                            viewModel.loadMore()
                        }
                    }
                }
            }
        })
    }

    /**
     * 观察ViewModel
     */
    override fun observeViewModel() {
        lifecycleScope.launch {
            // Collection runs from CREATED until the activity is destroyed, so it keeps updating
            // while stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest drops an unfinished update when a newer list arrives.
                viewModel.records.collectLatest { records ->
                    bindRecordAdapter.setItems(records)
                    // The empty hint shows only for an empty list, including an empty search
                    // result.
                    binding.tvEmptyHint.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * 处理加载状态变化
     */
    override fun handleLoadingState(isLoading: Boolean) {
        super.handleLoadingState(isLoading)
        // The spinner tracks every load, not just pull-to-refresh.
        binding.swipeRefreshLayout.isRefreshing = isLoading
    }

    /**
     * 处理错误状态变化
     */
    override fun handleErrorState(error: String) {
        // On error the spinner is only stopped.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    fun createViewHolder(view: View): BaseViewHolder<SnBindRecord> = BindRecordViewHolder(view)

    /**
     * Inner class, so each holder keeps a reference to the activity.
     */
    inner class BindRecordViewHolder(view: View) : BaseViewHolder<SnBindRecord>(view) {
        private val itemBinding = ItemBindRecordBinding.bind(view)

        override fun bind(position: Int, data: SnBindRecord) {
            itemBinding.tvSn.text = data.sn
            itemBinding.tvCheJiaHao.text = data.cheJiaHao
            itemBinding.tvZhongKongMa.text = data.zhongKongMa
        }
    }

    companion object {
        @JvmStatic
        fun onItemClick(item: SnBindRecord, position: Int) {
            // 可根据需要处理点击事件
        }

        /**
         * Behaves like the search button, reading the search field from the activity rather than
         * the passed textView, then always returning true.
         */
        @JvmStatic
        fun onEditorAction(activity: BindRecordActivity, textView: TextView, actionId: Int, event: KeyEvent?): Boolean {
            val keyword = BatteryUtils.getTrimmedText(activity.binding.etSearch)
            activity.viewModel.loadBindRecords(1, keyword)
            return true
        }
    }
}
