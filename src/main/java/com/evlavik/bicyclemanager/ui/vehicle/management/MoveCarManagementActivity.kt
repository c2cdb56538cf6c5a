/*
 * Shows a paged, filterable list of move-car records and opens a detail screen when a record is
 * tapped. setupViews wires up search, status tabs, the list, pull-to-refresh, endless scrolling
 * and a slide-in filter panel. Each of these changes the view model's filter or status and
 * reloads, from page 1 except when scrolling asks for the next page. observeViewModel collects the
 * view model's records, loading and total-count flows into the adapter, empty view, refresh
 * spinner and total counter. The adapter is lateinit, so records must not arrive before
 * setupRecyclerView has run.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management

import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityMoveCarManagementBinding
import com.evlavik.bicyclemanager.network.model.MoveCarManagementRecord
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.battery.getTrimmedText
import com.evlavik.bicyclemanager.utils.setVisibleIf

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The router opens this screen by this path; the detail screen has its own path, used in
 * onRecordClick.
 */
@Route(path = "/app/move_car_management")
class MoveCarManagementActivity : BaseActivity<ActivityMoveCarManagementBinding, MoveCarManagementViewModel>() {

    /**
     * Inflated on first access, so the views exist as soon as binding is read.
     */
    override val binding: ActivityMoveCarManagementBinding by lazy {
        ActivityMoveCarManagementBinding.inflate(layoutInflater)
    }

    override val viewModel: MoveCarManagementViewModel by viewModels()


    /**
     * Assigned in setupRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var moveCarAdapter: MoveCarAdapter
    /**
     * Created and attached in setupFilterPanel; showFilterPanel depends on it, and the filter
     * button can only be tapped after setupViews has finished.
     */
    private lateinit var filterPanel: MoveCarFilterPanel

    override fun setupViews() {
        setupSearchAndFilter()
        setupTabs()
        setupRecyclerView()
        setupSwipeRefresh()
        setupScrollListener()
        setupFilterPanel()
    }

    override fun initData() {
        // 加载移车列表
        viewModel.loadMoveCarList(page = 1)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        lifecycleScope.launch {
            // Collection starts once the lifecycle reaches CREATED and is cancelled on destroy;
            // collectLatest drops an unfinished update when a newer list arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 监听记录数据
                viewModel.records.collectLatest { records ->
                    moveCarAdapter.submitList(records)
                    // The empty view shows only for an empty list, for example when a filter
                    // matches nothing.
                    binding.emptyView.setVisibleIf(records.isEmpty())
                }
            }
        }

        // 监听加载状态
        lifecycleScope.launch(
            block = MoveCarManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
                this@MoveCarManagementActivity, viewModel.loading, this@MoveCarManagementActivity
            )
        )
        
        
        // 监听总数量
        lifecycleScope.launch(
            block = MoveCarManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
                this@MoveCarManagementActivity, viewModel.totalCount, this@MoveCarManagementActivity
            )
        )
    }

    // ==================== 初始化方法 ====================

    /**
     * 设置筛选面板
     */
    private fun setupFilterPanel() {
        filterPanel = MoveCarFilterPanel(this)
        // The panel hands over a whole parameter set, which replaces the current filter, and the
        // list reloads from page 1.
        filterPanel.setOnFilterAppliedListener { filterParams ->
            applyFilterParams(filterParams)
        }
        filterPanel.setOnCloseListener {
            hideFilterPanel()
        }
        // Showing and hiding work by toggling this container's visibility.
        binding.filterPanelContainer.addView(filterPanel)
    }

    /**
     * 应用筛选条件
     */
    fun applyFilterParams(filterParams: MoveCarFilterParams) {
        // 直接将筛选参数赋值给 ViewModel
        viewModel.filterParams = filterParams
        // 重新加载列表
        viewModel.loadMoveCarList(page = 1)
    }

    
    /**
     * 隐藏筛选面板
     */
    private fun hideFilterPanel() {
        // Only the container is hidden, and the panel keeps VISIBLE; showFilterPanel sets both
        // again.
        binding.filterPanelContainer.visibility = View.GONE
    }

    /**
     * 设置 RecyclerView
     */
    private fun setupRecyclerView() {
        moveCarAdapter = MoveCarAdapter { record ->
            onRecordClick(record)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MoveCarManagementActivity)
            adapter = moveCarAdapter
        }
    }

    /**
     * 设置滚动监听
     */
    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val visibleItemCount = layoutManager.childCount
                // The next line returns early when loadingData is true or currentPage has reached
                // totalPages, so no page past the last one is requested.
                val totalItemCount = layoutManager.itemCount

                // 正在加载或没有更多数据
                if (viewModel.loadingData.value == true || viewModel.currentPage >= viewModel.totalPages.value) return
                
                // 滑动到底部前3个item时加载下一页
                if (firstVisibleItemPosition + visibleItemCount >= totalItemCount - 3) {
                    // 加载下一页
                    val nextPage = viewModel.currentPage + 1
                    // The page bound is checked again, and isLoading is tested, a separate flag
                    // from loadingData.
                    if (nextPage <= viewModel.totalPages.value && !viewModel.isLoading) {
                        viewModel.loadMoveCarList(page = nextPage)
                    }
                }
            }
        })
    }

    /**
     * 设置搜索和筛选按钮
     */
    private fun setupSearchAndFilter() {
        // 搜索按钮
        binding.tvSearch.setOnClickListener {
            performSearch()
        }

        // 筛选按钮 - 显示筛选面板
        binding.ivFilter.setOnClickListener {
            showFilterPanel()
        }
    }

    /**
     * 显示筛选面板
     */
    fun showFilterPanel() {
        binding.filterPanelContainer.visibility = View.VISIBLE
        filterPanel.visibility = View.VISIBLE
        filterPanel.post {
            // post runs the animation on a later turn of the message loop, after the visibility
            // changes above have been handled.
            filterPanel.start(ShowAnLayout.LEFT_TO_RIGHT)
        }
    }

    /**
     * 执行搜索
     */
    fun performSearch() {
        // Only userRealName is replaced through copy, and the other filter fields are kept; a
        // blank box still overwrites the previous name.
        val keyword = binding.etSearch.getTrimmedText()
        
        // 应用筛选条件
        viewModel.filterParams = viewModel.filterParams.copy(
            userRealName =  keyword
        )
        
        // Reloading from page 1 makes paging start over for the new keyword.
        viewModel.loadMoveCarList(page = 1)
    }

    /**
     * 设置下拉刷新
     */
    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshList()
        }
    }

    /**
     * 设置标签
     */
    private fun setupTabs() {
        binding.tabLayout.apply {
            // The order of these tabs fixes the positions used in the when below.
            addTab(newTab().setText("全部"))
            addTab(newTab().setText("待审核"))
            addTab(newTab().setText("有效挪车"))
            addTab(newTab().setText("无效挪车"))

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Each position sends a fixed status string to search; a null tab matches no
                    // branch and triggers no search.
                    when (tab?.position) {
                        0 -> {
                            // 全部申请
                            viewModel.search("999")
                        }
                        1 -> {
                            // 待审核
                            viewModel.search("0")
                        }
                        2 -> {
                            // 有效挪车
                            viewModel.search("1")
                        }
                        3 -> {
                            // 无效挪车
                            viewModel.search("2")
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                // Tapping the selected tab again does nothing, so it does not reload.
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    // ==================== 私有方法 ====================

    /**
     * 下拉刷新
     */
    private fun refreshList() {
        // The loading flag is set first, and handleLoadingState stops the spinner once loading
        // turns false.
        viewModel.setLoading(true)
        viewModel.loadMoveCarList(page = 1)
    }

    /**
     * 处理记录点击
     */
    fun onRecordClick(record: MoveCarManagementRecord) {
        // The record id is passed as a string under the key "id".
        RouterManager.navigateWithString(
            path = "/app/move_car_management_detail",
            key = "id",
            value = record.id.toString()
        )
    }

    // ==================== 状态处理 ====================

    override fun handleLoadingState(isLoading: Boolean) {
        super.handleLoadingState(isLoading)
        // The spinner stops only when loading ends; while loading is true it keeps running.
        if (!isLoading) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun handleErrorState(error: String) {
        // An error also stops the pull-to-refresh spinner, so it does not keep spinning after a
        // failed load.
        binding.swipeRefreshLayout.isRefreshing = false
    }
    
    
    /**
     * 更新申请总数
     */
    internal fun updateTotalCount(count: Int) {
        // 更新 UI
        binding.tvTotalCount.setText(count.toString())
    }
}
