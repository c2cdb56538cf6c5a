/*
 * Shows a paged list of battery-swap or vehicle-move records, chosen by the routed
 * isBatterySwapMode string, and lets the user search or filter them by serial number and dates.
 * ARouter injects sn and the mode in setupViews before the views are built, and initData then sets
 * the title and search box and asks for the first page. The search button, the filter panel and
 * scrolling to the end all call loadData or loadMoreData on the view model. Records come back
 * through the view model's recordsFlow, which is collected in lifecycleScope to fill the adapter
 * and switch the empty state. The filter panel slides in from the right and is hidden by its close
 * listener, the filter button or back.
 */
package com.evlavik.bicyclemanager.ui.battery.replace

import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityBatteryReplaceHistoryBinding
import com.evlavik.bicyclemanager.network.model.BatteryReplaceListRequest
import com.evlavik.bicyclemanager.network.model.BatteryReplaceRecord
import com.evlavik.bicyclemanager.ui.battery.getTrimmedText
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.evlavik.bicyclemanager.utils.toast
import kotlinx.coroutines.launch

@Route(path = "/app/battery_swap_history")
class BatteryReplaceHistoryActivity : BaseActivity<ActivityBatteryReplaceHistoryBinding, BatteryReplaceHistoryViewModel>() {
    /**
     * The route may not carry sn, so initData and initViews check isInitialized before reading it.
     */
    @Autowired
    lateinit var sn: String
    /**
     * Compared with the literal "true" on every use, and any other value selects the move-record
     * title.
     */
    @Autowired
    lateinit var isBatterySwapMode: String
    /**
     * Internal so that the flow collector can submit lists to it.
     */
    internal lateinit var adapter: BatteryReplaceHistoryAdapter
    private lateinit var filterPanel: BatteryReplaceFilterPanel

    override val binding: ActivityBatteryReplaceHistoryBinding by lazy {
        ActivityBatteryReplaceHistoryBinding.inflate(layoutInflater)
    }
    override val viewModel: BatteryReplaceHistoryViewModel by viewModels()

    override fun setupViews() {
        // Must run before initViews, which reads sn to seed the filter panel.
        ARouter.getInstance().inject(this)
        initViews()
    }

    override fun initData() {
        // Reading a lateinit var that was never set throws, so a missing sn becomes an empty
        // search.
        if (!::sn.isInitialized) sn = ""
        if (isBatterySwapMode == "true"){
            binding.titleBar.setTitle("换电记录")
        }else{
            binding.titleBar.setTitle("挪车记录")
        }
        binding.etSearch.setText(sn)
        viewModel.loadData(sn,isBatterySwapMode == "true")
    }

    private fun initViews() {
        // The service area is read once at setup and is not refreshed later.
        binding.tvServiceArea.text = "当前服务区域：${PreferenceManager.serviceArea}"
        // 初始化RecyclerView
        adapter = BatteryReplaceHistoryAdapter { batteryReplace -> onRecordClick(batteryReplace) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // 初始化筛选面板
        filterPanel = BatteryReplaceFilterPanel(this)
        filterPanel.visibility = View.GONE
        filterPanel.setOnCloseListener {
            binding.filterPanelContainer.visibility = View.GONE
        }
        val defaultFilterData = BatteryReplaceFilterData("", "", "", "",  "",)
        // Seeds the panel's serial field with the routed sn, or with an empty string when none was
        // passed.
        filterPanel.setFilterData(BatteryReplaceFilterData(if (::sn.isInitialized) sn else "", "", "", "", ""))
        filterPanel.setOnFilterApplied { filterData -> applyFilter(filterData) }

        // 将筛选面板添加到容器中
        binding.filterPanelContainer.addView(filterPanel)

        // Searches by the trimmed box text and does not change the request stored by applyFilter.
        binding.tvSearch.setOnClickListener {
            val sn = binding.etSearch.getTrimmedText()
            viewModel.loadData(sn,isBatterySwapMode == "true")
        }
        // 设置筛选按钮点击事件
        binding.ivFilter.setOnClickListener(BatteryReplaceHistoryClickListener(this, 1))

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // Skips while a load is in flight or when the view model reports no further
                    // pages.
                    if (!viewModel.loadingData.value!! && viewModel.hasMoreFlow.value) {
                        // With 20 items, 8 visible and the first at position 12, 12 + 8 = 20
                        // reaches the end and the next page loads; a list under 20 items never
                        // pages.
                        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0
                            && totalItemCount >= 20
                        ) {
                            // Pages with the search box text rather than the sn field.
                            val currentSn = binding.etSearch.getTrimmedText()
                            viewModel.loadMoreData(currentSn,isBatterySwapMode == "true")
                        }
                    }
                }
            }
        })
    }

    /**
     * Builds a first-page request of 20 from the panel, stores it and reloads, then copies the
     * panel's serial into sn and the search box.
     */
    internal fun applyFilter(filterData: BatteryReplaceFilterData) {
        val filters = BatteryReplaceListRequest(
            currentPage = 1,
            pageLen = "20",
            sn = filterData.sn,
            openBeginTime = filterData.moveStartDate,
            openEndTime = filterData.moveEndDate,
            closeBeginTime = filterData.lockStartDate,
            closeEndTime = filterData.lockEndDate
        )
        viewModel.listRequest = filters
        viewModel.loadData(filters.sn,isBatterySwapMode == "true")
        sn = filterData.sn
        binding.etSearch.setText(sn)
    }

    override fun handleErrorState(error: String) {
        toast(error)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // 观察数据流
        val recordsFlow = viewModel.recordsFlow
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch(
            block = BatteryReplaceHistoryActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, recordsFlow, this)
        )
    }

    /**
     * Exactly one of the empty view and the list is visible at a time.
     */
    internal fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun onRecordClick(record: BatteryReplaceRecord) {
        }

        @JvmStatic
        fun onBackClick(activity: BatteryReplaceHistoryActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        fun onFilterClick(activity: BatteryReplaceHistoryActivity, view: View) {
            // Toggles the panel: an open one is hidden with its container, a closed one slides in.
            val filterPanel = activity.filterPanel
            if (filterPanel.visibility == View.VISIBLE) {
                filterPanel.hide()
                activity.binding.filterPanelContainer.visibility = View.GONE
            } else {
                activity.binding.filterPanelContainer.visibility = View.VISIBLE
                filterPanel.visibility = View.VISIBLE
                // A 600 px wide panel starts at translationX 600 and decelerates to 0 over 300 ms.
                filterPanel.translationX = filterPanel.width.toFloat()
                filterPanel.animate()
                    .translationX(0f)
                    .setDuration(300)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
            }
        }
    }

    /**
     * Back closes an open filter panel first instead of leaving the screen.
     */
    override fun onBackPressed() {
        if (filterPanel.visibility == View.VISIBLE) {
            filterPanel.hide()
        } else {
            super.onBackPressed()
        }
    }
}
