/*
 * Shows a paged list of per-site borrow or return statistics and passes every filter change
 * (keyword, date range, data type) to SiteStatisticsViewModel, which owns loading and paging.
 * Click, editor and date callbacks route through companion functions that take the activity
 * explicitly and reach its private state. currentDataType is kept in both the activity and the
 * ViewModel: the ViewModel uses it for queries, and the view holder reads it when binding rows to
 * pick the count label. Results come back through four ViewModel flows that observeViewModel
 * collects in lifecycleScope.
 */
package com.evlavik.bicyclemanager.ui.statistics

import android.app.DatePickerDialog
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivitySiteStatisticsBinding
import com.evlavik.bicyclemanager.network.model.SiteStatistics
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.battery.getTrimmedText
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * 站点统计页面
 * 数据加载和业务逻辑在 [SiteStatisticsViewModel] 中处理，Activity 仅负责 UI 交互和渲染
 */
@Route(path = "/app/site_statistics")
class SiteStatisticsActivity : BaseActivity<ActivitySiteStatisticsBinding, SiteStatisticsViewModel>() {

    override val binding by lazy { ActivitySiteStatisticsBinding.inflate(layoutInflater) }
    override val viewModel: SiteStatisticsViewModel by viewModels()

    /**
     * Used only to format the chosen start and end dates as yyyy-MM-dd strings for the ViewModel,
     * so the time of day is dropped.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Only 0 counts as borrow; every other value is treated as return by the row label and the
     * button styling.
     */
    private var currentDataType = 0 // 0: 借出数据, 1: 还入数据
    private var currentKeyword = ""

    /**
     * Assigned in setupRecyclerView, so nothing may read it before setupViews has run.
     */
    lateinit var siteStatisticsAdapter: SimpleUniversalAdapter<SiteStatistics>

    override fun setupViews() {
        setupRecyclerView(); setupSearchView(); setupDatePicker()
        setupDataTypeButtons(); setupSwipeRefresh(); setupScrollListener()
    }

    /** 显示UI错误提示 */
    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    /** 初始化数据，加载站点统计列表 */
    override fun initData() { viewModel.loadSiteStatistics() }

    override fun observeViewModel() {
        super.observeViewModel()
        val items = viewModel.items
        // Each collector gets the activity and one ViewModel flow; the four launches share
        // lifecycleScope, so they stop when the activity is destroyed.
        lifecycleScope.launch(block = SiteStatisticsActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, items, this))
        val refreshing = viewModel.refreshing
        lifecycleScope.launch(block = SiteStatisticsActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, refreshing, this))
        val dateRange = viewModel.dateRange
        lifecycleScope.launch(block = SiteStatisticsActivityObserveViewModelInlinedCollectFlowDefaultClosure3(this, dateRange, this))
        val dayCount = viewModel.dayCount
        lifecycleScope.launch(block = SiteStatisticsActivityObserveViewModelInlinedCollectFlowDefaultClosure4(this, dayCount, this))
    }

    // ======== RecyclerView + Adapter ========

    private fun setupRecyclerView() {
        siteStatisticsAdapter = createSiteStatisticsAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = siteStatisticsAdapter
    }

    /**
     * Rows reuse the battery swap record layout, and its three text views are filled with site
     * fields by SiteStatisticsViewHolder.
     */
    private fun createSiteStatisticsAdapter(): SimpleUniversalAdapter<SiteStatistics> {
        val builder = AdapterBuilder<SiteStatistics>()
        builder.itemLayout(R.layout.item_battery_swap_record) { view -> createViewHolder(view) }
        builder.onItemClick = { item, position -> openStationDetail(item, position) }
        return builder.build()
    }

    /**
     * The builder calls this factory for each new row view.
     */
    internal fun createViewHolder(view: View): BaseViewHolder<SiteStatistics> = SiteStatisticsViewHolder(view)

    inner class SiteStatisticsViewHolder(itemView: View) : BaseViewHolder<SiteStatistics>(itemView) {
        val tvName: TextView = itemView.findViewById(R.id.tvName)
        val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        val tvSwapCount: TextView = itemView.findViewById(R.id.tvSwapCount)

        // The label is chosen from the activity's currentDataType when the row is bound, not from
        // the data item, so rows show the new label only after they are bound again.
        override fun bind(position: Int, data: SiteStatistics) {
            tvName.text = "站点名称：${data.title}"
            Log.d("sjy", "currentDataType: $currentDataType")
            if (currentDataType != 0) {
                tvPhone.text = "归还数量：${data.totalNum}"
            } else {
                tvPhone.text = "借出数量：${data.totalNum}"
            }
            tvSwapCount.text = "总金额(元)：${data.totalMoney}"
        }
    }

    // ======== 事件监听 ========

    private fun setupSearchView() {
        binding.btnSearch.setOnClickListener { onSearchClick(this, it) }
        // Every editor action runs a search, whatever the action id.
        binding.etSearch.setOnEditorActionListener { v, actionId, event -> onSearchEditorAction(this, v, actionId, event) }
    }

    private fun performSearch() {
        // The keyword is kept in the activity as well as sent to the ViewModel.
        currentKeyword = binding.etSearch.getTrimmedText()
        viewModel.setKeyword(currentKeyword)
    }

    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount

                // Paging needs three conditions: no load in progress (a null loading value counts
                // as idle), pages left to fetch, and the last visible row within three rows of the
                // end. Example: with 20 items, the first visible row at 12 and 5 rows visible, 12
                // + 5 = 17 >= 20 - 3, so the next page is requested.
                if (viewModel.loadingData.value != true &&
                    viewModel.currentPage < viewModel.totalPages &&
                    firstVisibleItemPosition + visibleItemCount >= totalItemCount - 3) {
                    viewModel.loadNextPage()
                }
            }
        })
    }

    private fun setupDatePicker() {
        binding.tvDays.setOnClickListener { onDatePickerClick(this, it) }
    }

    private fun setupDataTypeButtons() {
        binding.btnBorrow.setOnClickListener { onBorrowTypeClick(this, it) }
        binding.btnReturn.setOnClickListener { onReturnTypeClick(this, it) }
    }

    private fun setupSwipeRefresh() {
        // A pull to refresh is handled entirely by the ViewModel, which also reports the
        // refreshing state back through its flow.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    // ======== 日期选择 ========

    private fun showDateRangePicker() {
        val calendar = Calendar.getInstance()
        calendar.time

        // The range is chosen with two dialogs in a row: this one opens on today's date, and its
        // callback opens the end date dialog.
        val startDateDialog = DatePickerDialog(this, { view, year, month, day ->
            onStartDateSet(this, calendar, view, year, month, day)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

        startDateDialog.setTitle("选择开始日期")
        startDateDialog.show()
    }

    companion object {
        @JvmStatic
        fun openStationDetail(item: SiteStatistics, position: Int) {
            // Only the site id is passed, as a string under the key stationId.
            RouterManager.navigate("/app/station_detail", "stationId", item.id.toString())
        }

        @JvmStatic
        fun onSearchClick(activity: SiteStatisticsActivity, view: View) = activity.performSearch()

        @JvmStatic
        fun onSearchEditorAction(activity: SiteStatisticsActivity, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            activity.performSearch()
            // Returning true tells the framework the action was handled, so no default editor
            // behaviour follows.
            return true
        }

        @JvmStatic
        fun onDatePickerClick(activity: SiteStatisticsActivity, view: View) = activity.showDateRangePicker()

        @JvmStatic
        fun onBorrowTypeClick(activity: SiteStatisticsActivity, view: View) {
            // Tapping the button that is already selected does nothing, so the ViewModel is not
            // told about a type that has not changed.
            if (activity.currentDataType != 0) {
                activity.currentDataType = 0
                activity.updateDataTypeButtonsUI()
                // The local type and button styling are updated before the ViewModel is told, so
                // rows bound during the new load read the new type.
                activity.viewModel.setDataType(activity.currentDataType)
            }
        }

        @JvmStatic
        fun onReturnTypeClick(activity: SiteStatisticsActivity, view: View) {
            if (activity.currentDataType != 1) {
                activity.currentDataType = 1
                activity.updateDataTypeButtonsUI()
                activity.viewModel.setDataType(activity.currentDataType)
            }
        }

        @JvmStatic
        fun onStartDateSet(activity: SiteStatisticsActivity, calendar: Calendar, view: DatePicker, year: Int, month: Int, day: Int) {
            // getInstance starts from the current moment and set changes only the date fields, so
            // the time of day stays; the DatePicker month is zero-based, just like Calendar's.
            val startCal = Calendar.getInstance().apply { set(year, month, day) }
            val startDate = startCal.time

            // 选定开始日期后再选择结束日期
            val endDateDialog = DatePickerDialog(activity, { endView, endYear, endMonth, endDay ->
                onEndDateSet(activity, startDate, endView, endYear, endMonth, endDay)
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))

            endDateDialog.setTitle("选择结束日期")
            endDateDialog.show()
        }

        @JvmStatic
        fun onEndDateSet(activity: SiteStatisticsActivity, startDate: Date, view: DatePicker, endYear: Int, endMonth: Int, endDay: Int) {
            val endCal = Calendar.getInstance().apply { set(endYear, endMonth, endDay) }
            val endDate = endCal.time
            val startDateStr = activity.dateFormat.format(startDate)
            val endDateStr = activity.dateFormat.format(endDate)
            // Both dates are sent together once the end date is picked; closing the end dialog
            // without choosing leaves the old range in place.
            activity.viewModel.setDateRange(startDateStr, endDateStr)
        }
    }

    // ======== UI 状态 ========

    private fun updateDataTypeButtonsUI() {
        val typeId = currentDataType
        // The selected button gets the filled background and white text, and the other gets
        // secondary text. When borrow is selected, return gets the outline background; when return
        // is selected, borrow gets the unselected filter background.
        if (typeId == 0) {
            binding.btnBorrow.apply {
                setBackgroundResource(R.drawable.button_filter_selected_bg)
                setTextColor(resources.getColor(R.color.white, null))
            }
            binding.btnReturn.apply {
                setBackgroundResource(R.drawable.button_outline_bg)
                setTextColor(resources.getColor(R.color.text_secondary, null))
            }
        } else {
            binding.btnReturn.apply {
                setBackgroundResource(R.drawable.button_filter_selected_bg)
                setTextColor(resources.getColor(R.color.white, null))
            }
            binding.btnBorrow.apply {
                setBackgroundResource(R.drawable.button_filter_unselected_bg)
                setTextColor(resources.getColor(R.color.text_secondary, null))
            }
        }
    }
}
