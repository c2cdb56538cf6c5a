/*
 * Order management screen: a status tab bar, a keyword search, a slide-in filter panel and a paged
 * list of ride orders. Each control replaces only its own fields of viewModel.queryRequest through
 * copy and then calls loadData, so the conditions add up: a tab sets status, search sets keyword,
 * and the panel sets keyword plus every filter field while keeping status. List, loading and
 * total-count updates come back through three coroutines started in observeViewModel. Scrolling
 * near the end calls loadMoreData and pull-to-refresh calls refreshData. Tapping an order routes
 * to another screen with its id passed as the string extra "orderId".
 */
package com.evlavik.bicyclemanager.ui.order

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.base.CallbackDispatcher
import com.evlavik.bicyclemanager.databinding.ActivityOrderManagementBinding
import com.evlavik.bicyclemanager.network.model.RideOrder
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils
import com.evlavik.bicyclemanager.utils.PreferenceManager
import kotlinx.coroutines.launch

/**
 * 订单管理页面
 */
@Route(path = "/app/order_manager")
class OrderManagementActivity :
    BaseActivity<ActivityOrderManagementBinding, OrderManagementViewModel>() {

    /**
     * Inflated on first access, so setupViews and the list collector class, which toggles
     * emptyView, share one binding instance.
     */
    override val binding: ActivityOrderManagementBinding by lazy {
        ActivityOrderManagementBinding.inflate(layoutInflater)
    }

    override val viewModel: OrderManagementViewModel by viewModels()

    /**
     * Internal so that the list collector class can call submitList on it. It is assigned in
     * setupRecyclerView, so any read before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var orderAdapter: OrderAdapter
    /**
     * Assigned in setupFilterPanel; onFilterClick reads it, so the filter button only works after
     * setupViews has run.
     */
    private lateinit var filterPanel: OrderFilterPanel
    // 当前状态过滤
    private var currentTabIndex = 0

    // TabLayout配置数据类
    private data class TabItem(val name: String, val status: String)

    // TabLayout配置
    private val tabData = listOf(
        TabItem("全部", "999"),
        TabItem("骑行中", "0"),
        TabItem("骑行结束待付款", "1"),
        TabItem("支付完成", "2"),
        TabItem("免费骑行", "3"),
        TabItem("取消订单", "50")
    )

    /**
     * Loads with whatever queryRequest holds at this moment; later changes come from the tab,
     * search and filter handlers.
     */
    override fun initData() {
        // 加载初始数据
        viewModel.loadData()
    }

    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

    override fun setupViews() {
        // 设置顶部搜索栏
        binding.tvSearch.setOnClickListener { onSearchClick(it) }
        binding.ivFilter.setOnClickListener { onFilterClick(it) }

        // 设置TabLayout
        setupTabs()

        // 设置 RecyclerView
        setupRecyclerView()

        // 设置下拉刷新
        setupSwipeRefresh()

        // 设置滚动监听
        setupScrollListener()
        // 初始化筛选面板
        setupFilterPanel()

        // 设置服务区域
        binding.tvServiceArea.text = "当前服务区：${PreferenceManager.getServiceArea()}"
    }

    /**
     * Changes only the keyword and keeps the current tab status and panel filters. Because the
     * query is rebuilt from the previous one, an empty box clears just the keyword.
     */
    fun onSearchClick(view: View) {
        val keyword = BatteryUtils.getTrimmedText(binding.etSearch)
        viewModel.queryRequest =
            viewModel.queryRequest.copy(keyword = keyword)
        viewModel.loadData()
    }

    /**
     * Copies the trimmed search text into the panel's name field so the panel opens in step with
     * the search box. It then slides the panel to translationX 0 over 300 ms.
     */
    fun onFilterClick(view: View) {
        binding.filterPanelContainer.visibility = View.VISIBLE
        filterPanel.setUserRealName(binding.etSearch.text.toString().trim())
        filterPanel.visibility = View.VISIBLE
        filterPanel.animate()
            .translationX(0f)
            .setDuration(300)
            .start()
    }

    /**
     * Each collector runs in lifecycleScope and is cancelled when the activity is destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        // 观察数据列表 (StateFlow)
        lifecycleScope.launch(
            block = OrderManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure(
                this,
                viewModel.orderList,
                this
            )
        )

        // 观察加载状态 (StateFlow)
        lifecycleScope.launch(
            block = OrderManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
                this,
                viewModel.isLoading,
                this
            )
        )

        // 观察订单总数 (StateFlow)
        lifecycleScope.launch(
            block = OrderManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
                this,
                viewModel.totalCount,
                this
            )
        )
    }

    private fun setupFilterPanel() {
        filterPanel = OrderFilterPanel(this, CallbackDispatcher(11, this))
        binding.filterPanelContainer.addView(filterPanel)
    }

    /**
     * Overwrites keyword and every filter field from the panel data but leaves status, so the
     * selected tab still applies. The name is also written back into the search box so a later
     * search keeps it.
     */
    fun onFilterApplied(dataset: OrderFilterData) {
            binding.etSearch.setText(dataset.userRealName)
            viewModel.queryRequest =
                viewModel.queryRequest.copy(
                    keyword = dataset.userRealName,
                    userTel = dataset.userTel,
                    orderSn = dataset.sn,
                    orderStatus = dataset.orderNo,
                    payStatus = dataset.isPayStatus,
                    orderStartTime = dataset.rideStartDateBegin,
                    orderEndTime = dataset.rideStartDateEnd,
                    destinationStartTime = dataset.rideEndDateBegin,
                    destinationEndTime = dataset.rideEndDateEnd,
                    minTotalAmount = dataset.totalOrderMoneyBegin,
                    maxTotalAmount = dataset.totalOrderMoneyEnd,
                    minRideMoney = dataset.outServiceMoneyBegin,
                    maxRideMoney = dataset.outServiceMoneyEnd,
                    isUseRideCard = dataset.isUseRideCard
                )
            // 按新的筛选条件重新加载数据
            viewModel.loadData()
            binding.filterPanelContainer.visibility = View.GONE
    }

    private fun setupTabs() {
        // 添加所有状态选项卡
        tabData.forEach {
            // Tabs are added in tabData order, so a tab's position is also its index in tabData,
            // which onTabSelected depends on.
            binding.tabLayout.addTab(
                binding.tabLayout.newTab().setText(it.name)
            )
        }

        // 设置选项卡选择监听
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Example: selecting the third tab (position 2) copies status "1" into the query and
            // reloads.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    currentTabIndex = tab.position
                    // 根据选中的tab状态更新查询条件并加载数据
                    val selectedStatus = tabData[tab.position].status
                    viewModel.queryRequest = viewModel.queryRequest.copy(status = selectedStatus)
                    viewModel.loadData()
                }
            }

            // Reselecting the current tab does nothing, so tapping the active tab does not reload.
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 默认选中第一项 (这将触发 onTabSelected)
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0), true)
    }

    private fun setupRecyclerView() {
        orderAdapter = OrderAdapter { order, action ->
            onOrderClick(order, action)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@OrderManagementActivity)
            adapter = orderAdapter
        }
    }

    /**
     * Each known action opens its own route with the order id as a string. Any other action string
     * is ignored.
     */
    fun onOrderClick(orderItem: RideOrder, action: String) {
        when (action) {
            "ApplyRefundMoney" -> {
                RouterManager.navigateWithString("/app/order_apply_refund", "orderId", orderItem.id.toString())
            }
            "FinishRide" -> {
                RouterManager.navigateWithString("/app/order_finish", "orderId", orderItem.id.toString())
            }
            "UpdatePrice" -> {
                RouterManager.navigateWithString("/app/order_edit_price", "orderId", orderItem.id.toString())
            }
            "ShowDetail" -> {
                RouterManager.navigateWithString("/app/order_detail", "orderId", orderItem.id.toString())
            }
        }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull while a load is already running is dropped rather than starting a second
            // request.
            if (viewModel.isLoading.value) return@setOnRefreshListener
            viewModel.refreshData()
        }
    }

    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // The cast relies on the LinearLayoutManager set in setupRecyclerView.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                // Example: with 20 items, first visible position 12 and 6 children, 12 + 6 = 18 ≥
                // 20 − 3 = 17, so the next page is requested three rows before the end.
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // 如果没有在加载更多数据且没有到达最后一页
                if (viewModel.loadingData.value != true &&
                    viewModel.currentPage < viewModel.totalPages &&
                    (visibleItemCount + firstVisibleItemPosition) >= (totalItemCount - 3) // 提前3项开始加载
                ) {
                    // Both loadingData and loading must be not true and pages must remain, so
                    // repeated scroll events during a load do not queue extra page requests.
                    if (viewModel.loading.value != true && viewModel.currentPage < viewModel.totalPages) {
                        // 加载下一页
                        viewModel.loadMoreData()
                    }
                }
            }
        })
    }

    companion object {
        /**
         * Lets callers that hold only an activity reference forward an order action to
         * onOrderClick.
         */
        @JvmStatic
        fun onOrderAction(activity: OrderManagementActivity, order: RideOrder, action: String) = activity.onOrderClick(order, action)
    }
}
