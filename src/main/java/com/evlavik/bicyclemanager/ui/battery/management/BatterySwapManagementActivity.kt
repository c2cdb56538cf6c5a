/*
 * Shows a paged, filterable list of battery swap records for the current service area and lets the
 * user open a record's detail screen. Search text, the slide-in filter panel and the status tabs
 * each change the view model's filter state and reload from page 1. The view model's list flow
 * feeds the adapter, and a scroll listener requests further pages near the end of the list.
 * Swipe-to-refresh reloads page 1, and the loading and error callbacks stop the refresh spinner.
 */
package com.evlavik.bicyclemanager.ui.battery.management

import android.animation.ObjectAnimator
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
import com.evlavik.bicyclemanager.databinding.ActivityBatterySwapManagementBinding
import com.evlavik.bicyclemanager.network.model.BatterySwapManagerInfo
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.evlavik.bicyclemanager.utils.setVisible

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/battery_swap_management")
class BatterySwapManagementActivity : BaseActivity<ActivityBatterySwapManagementBinding, BatterySwapManagementViewModel>() {

    internal lateinit var batterySwapAdapter: BatterySwapAdapter
    /**
     * Inflated on first access, so the same binding instance is used for the whole activity
     * lifetime.
     */
    override val binding: ActivityBatterySwapManagementBinding by lazy {
        ActivityBatterySwapManagementBinding.inflate(layoutInflater)
    }
    override val viewModel: BatterySwapManagementViewModel by viewModels()

    private lateinit var filterPanel: BatterySwapFilterPanel

    override fun initData() {
        // The first load always starts at page 1; later pages come only from the scroll listener.
        viewModel.loadPage(1)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val coroutineScope = this
        // Collects the list while the activity is at least CREATED. collectLatest drops work for
        // an older list once a newer one arrives. The empty view shows for both a null and an
        // empty list.
        coroutineScope.lifecycleScope.launch {
            coroutineScope.repeatOnLifecycle(Lifecycle.State.CREATED) {
                val flow = viewModel.carList
                flow.collectLatest {
                    batterySwapAdapter.submitList(it)
                    binding.emptyView.setVisible(it.isNullOrEmpty())
                }
            }
        }
        // A second coroutine in the same lifecycle scope collects viewModel.loadingMore.
        lifecycleScope.launch(
            block = BatterySwapManagementActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.loadingMore, this)
        )
    }

    override fun setupViews() {
        setupSearchAndFilter()
        setupTabs()
        setupRecyclerView()
        setupSwipeRefresh()
        setupScrollListener()
        setupFilterPanel()
        // Assigned once at setup, so a service area change made later is not reflected until the
        // activity is recreated.
        binding.tvServiceArea.text = "当前服务区：${PreferenceManager.getServiceAreaName()}"
    }


    private fun setupFilterPanel() {
        // filterPanel is lateinit, so this must run before onFilterClick touches it.
        filterPanel = BatterySwapFilterPanel(this).apply {
            setOnFilterAppliedListener { params -> onFilterApplied(this@BatterySwapManagementActivity, params) }
            setOnCloseListener {
                this@BatterySwapManagementActivity.binding.filterPanelContainer.visibility = View.GONE
            }
        }
        binding.filterPanelContainer.addView(filterPanel)
    }

    private fun setupRecyclerView() {
        batterySwapAdapter = BatterySwapAdapter(BatterySwapManagementCallback(this, 0))
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BatterySwapManagementActivity)
            adapter = batterySwapAdapter
        }
    }

    companion object {
        @JvmStatic
        fun onFilterApplied(activity: BatterySwapManagementActivity, params: BatterySwapFilterParams): Any {
            activity.viewModel.filterParams = params
            activity.viewModel.loadPage(1)
            return Unit
        }

        @JvmStatic
        fun onRecordSelected(activity: BatterySwapManagementActivity, record: BatterySwapManagerInfo): Any {
            // The record id is passed as a string under the key "id".
            RouterManager.navigateWithString("/app/battery_swap_management_detail", "id", record.id.toString())
            return Unit
        }

        @JvmStatic
        fun onBackClick(activity: BatterySwapManagementActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onFilterClick(activity: BatterySwapManagementActivity, view: View) {
            activity.binding.filterPanelContainer.visibility = View.VISIBLE
            activity.filterPanel.visibility = View.VISIBLE
            // Slides the panel from one panel-width to the right into place over 300 ms.
            val slideIn = ObjectAnimator.ofFloat(activity.filterPanel, "translationX", activity.filterPanel.width.toFloat(), 0f)
            slideIn.duration = 300
            slideIn.start()
        }
    }

    private fun setupSearchAndFilter() {
        binding.tvSearch.setOnClickListener {
            val sn = BatteryUtils.getTrimmedText(binding.etSearch)
            // copy keeps every other filter value and changes only sn, so a search narrows the
            // current filter instead of resetting it.
            viewModel.filterParams = viewModel.filterParams.copy(sn = sn)
            viewModel.loadPage(1)
        }
        binding.ivFilter.setOnClickListener(BatterySwapManagementClickListener(this, 1))
    }



    private fun setupTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply { text = "全部" })
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply { text = "待处理" })
        binding.tabLayout.addTab(binding.tabLayout.newTab().apply { text = "已完成" })

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or an unknown position changes nothing. Reselecting the current tab
                // does not reload, because onTabReselected is empty.
                when (tab?.position) {
                    0 -> viewModel.setStatusFilter("all")
                    1 -> viewModel.setStatusFilter("pending")
                    2 -> viewModel.setStatusFilter("completed")
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    // Loads the next page once the list is scrolled close to its end
    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findFirstVisibleItemPosition()

                if (viewModel.loadingData.value != true) {
                    if (viewModel.pageNumber < viewModel.totalPageState.value) {
                        // Example: 8 children, position 10 and 20 items give 18 >= 17, so the next
                        // page is requested.
                        if ((visibleItemCount + lastVisibleItem) >= totalItemCount - 3) {
                            val nextPage = viewModel.pageNumber + 1
                            // loadingInProgress guards against a second request being started
                            // before the previous one finishes during fast scrolling.
                            if (nextPage <= viewModel.totalPageState.value && !viewModel.loadingInProgress) {
                                viewModel.loadPage(nextPage)
                            }
                        }
                    }
                }
            }
        })
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // loadingState is set to true before the reload so the loading callback later sees it
            // turn false and clears the spinner.
            viewModel.loadingState.value = true
            viewModel.loadPage(1)
        }
    }

    override fun handleLoadingState(isLoading: Boolean) {
        super.handleLoadingState(isLoading)
        if (!isLoading) {
            // The spinner is cleared only when loading ends. A true value leaves it as it is.
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun handleErrorState(error: String) {
        // super is not called here, so the only effect of an error on this screen is stopping the
        // refresh spinner.
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
