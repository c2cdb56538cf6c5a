/*
 * Shows a paged list of refund orders, narrowed by a status tab, a name search and a slide-in
 * filter panel, and opens an order's detail page when it is tapped. setupViews wires the
 * service-area label and filter panel, the list, three flow collectors, search and tabs, in that
 * order. Tab changes, filter confirmation and pull-to-refresh write into the view model's status
 * or filterParams and reload from the first page through loadData. Search reloads the first page
 * directly, and scrolling near the end asks for the next page with loadRefundOrderList(false).
 */
package com.evlavik.bicyclemanager.ui.order

import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityRefundOrderManagementBinding
import com.evlavik.bicyclemanager.network.model.RefundOrder
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.launch

@Route(path = "/app/refund_list")
class RefundOrderManagementActivity : BaseActivity<ActivityRefundOrderManagementBinding, RefundOrderManagementViewModel>() {
    override val binding: ActivityRefundOrderManagementBinding by lazy { ActivityRefundOrderManagementBinding.inflate(layoutInflater) }
    override val viewModel: RefundOrderManagementViewModel by viewModels()

    /**
     * Not private because the list collector writes into it. setupRecyclerView must assign it
     * before setupObservers starts that collector, and setupViews keeps this order.
     */
    lateinit var adapter: RefundOrderAdapter
    private lateinit var filterPanel: RefundOrderFilterPanel

    /**
     * Each tab label is paired with the status code sent to the view model. The position in this
     * list must match the tab position, because onTabSelected looks up the status by tab index.
     */
    private val tabData = listOf(
        mapOf("name" to "全部", "status" to "999"),
        mapOf("name" to "待审核", "status" to "0"),
        mapOf("name" to "已退款", "status" to "1"),
        mapOf("name" to "拒绝", "status" to "2")
    )

    override fun initData() {
        loadData()
    }

    private fun loadData() {
        viewModel.loadRefundOrderList(true)
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    override fun handleLoadingState(isLoading: Boolean) {
        super.handleLoadingState(isLoading)
        // Mirrors the loading state onto the pull-to-refresh spinner.
        binding.refreshLayout.isRefreshing = isLoading
    }

    override fun setupViews() {
        binding.titleBar.also { title ->
            title.setTitle("退款订单管理")
            title.setOnBackClickListener {
                finish()
            }
        }

        setupServiceArea()
        // The adapter must exist before the collectors started in setupObservers touch it, and
        // tabs must be added before selectTab(0) can find index 0.
        setupRecyclerView()
        setupObservers()
        setupSearchAndFilter()
        setupTabs()
        selectTab(0)
    }

    private fun selectTab(index: Int) {
        // Does nothing when no tab exists at the index.
        binding.tabLayout.getTabAt(index)?.select()
    }

    private fun setupServiceArea() {
        binding.tvServiceArea.text = "当前服务区：${PreferenceManager.serviceAreaName()}"

        // The panel starts hidden inside its container. Hiding the panel also hides the container,
        // and confirming it routes the chosen filters to onFilterConfirmed.
        filterPanel = RefundOrderFilterPanel(this).also {
            it.onFilterListener = { filterData -> onFilterConfirmed(this, filterData) }
            it.onHideListener = {
                binding.filterPanelContainer.isVisible = false
            }
            binding.filterPanelContainer.addView(it)
            it.isVisible = false
        }
    }

    private fun setupTabs() {
        tabData.forEach {
            binding.tabLayout.addTab(binding.tabLayout.newTab().also { t ->
                t.text = it["name"]
            })
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Falls back to "999", the all-orders code in tabData, when the entry has no
                    // status.
                    viewModel.status = tabData[it.position]["status"] ?: "999"
                    loadData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun setupSearchAndFilter() {
        binding.tvSearch.setOnClickListener {
            // Only userRealName is replaced here. Any other keys set by an earlier filter
            // confirmation stay in filterParams and still apply.
            viewModel.filterParams["userRealName"] = BatteryUtils.getTrimmedText(binding.etSearch)
            viewModel.loadRefundOrderList(true)
        }

        binding.ivFilter.setOnClickListener { onFilterClick(this, it) }
    }

    private fun setupObservers() {
        // There is one collector per view-model flow: the order list, the more-pages flag and the
        // total count. Each runs in lifecycleScope, so it stops when the activity is destroyed.
        lifecycleScope.launch(block = RefundOrderManagementActivitySetupObserversInlinedCollectFlowDefaultClosure(this, viewModel.orderList, this))

        lifecycleScope.launch(block = RefundOrderManagementActivitySetupObserversInlinedCollectFlowDefaultClosure2(this, viewModel.hasMore, this))

        lifecycleScope.launch(block = RefundOrderManagementActivitySetupObserversInlinedCollectFlowDefaultClosure3(this, viewModel.totalCount, this))
    }

    private fun setupRecyclerView() {
        adapter =
            RefundOrderAdapter { refundOrder -> onRefundOrderClick(this, refundOrder) }.also {
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                binding.recyclerView.adapter = it
                // Pull-to-refresh reloads page one with the current status and filters.
                binding.refreshLayout.setOnRefreshListener { loadData() }
                // Load the next page only while more data is pending and no load is running
                it.loadMoreListener = {
                    if (viewModel.hasMore.value && viewModel.loadingData.value == false) {
                        viewModel.loadRefundOrderList(false)
                    }
                }
            }
    }

    private fun handleOrderAction(order: RefundOrder) {
        // A tap opens the detail page only when the order has a ShowDetail button with canclick ==
        // 1. Without one, nothing happens. Two matching buttons would navigate twice.
        order.btns.forEach {
            if (it.clickevent == "ShowDetail" && it.canclick == 1) {
                showOrderDetail(order)
            }
        }
    }

    private fun showOrderDetail(order: RefundOrder) {
        // The detail route receives the order id as a string under the key "id".
        RouterManager.navigateWithString("/app/order_refund_detail", "id", order.id.toString())
    }

    companion object {
        @JvmStatic
        fun onFilterClick(activity: RefundOrderManagementActivity, view: View) {
            // The container is shown before the panel. The panel is seeded with the trimmed search
            // text so both inputs agree, then slides to translationX 0 over 300 ms.
            activity.binding.filterPanelContainer.isVisible = true
            activity.filterPanel.setUserRealName(activity.binding.etSearch.text.trim().toString())
            activity.filterPanel.isVisible = true
            activity.filterPanel.animate().translationX(0f).setDuration(300).start()
        }

        @JvmStatic
        fun onFilterConfirmed(activity: RefundOrderManagementActivity, filterData: Map<String, String>): Any {
            // Clearing before putAll replaces the whole filter set, so keys missing from
            // filterData are dropped. The search box is then rewritten from filterData's
            // userRealName to match.
            activity.viewModel.filterParams.clear()
            activity.viewModel.filterParams.putAll(filterData)
            activity.binding.etSearch.setText(filterData["userRealName"])
            activity.loadData()
            return Unit
        }

        @JvmStatic
        fun onRefundOrderClick(activity: RefundOrderManagementActivity, order: RefundOrder): Any {
            activity.handleOrderAction(order)
            return Unit
        }
    }
}
