/*
 * Shows a paged list of battery swap records for one user over a date range, with summary counts
 * above it. setupViews injects router arguments, turns the optional date strings into the two
 * Calendar fields, wires the list and date selector and prints the range; initData then requests
 * the first load. Picking dates takes two steps: onStartDateSet saves the old start and opens an
 * end picker whose minimum is the new start, and onEndDateSet refreshes the label and reloads.
 * observeViewModel starts one coroutine per view model flow, and scrolling to the list end
 * requests the next page.
 */
package com.evlavik.bicyclemanager.ui.battery

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityBatterySwapListBinding
import com.evlavik.bicyclemanager.network.model.BatterySwapInfo
import com.evlavik.bicyclemanager.network.model.BatterySwapListResponse
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

@Route(path = "/app/battery_swap_list")
class BatterySwapListActivity : BaseActivity<ActivityBatterySwapListBinding, BatterySwapListViewModel>() {

    @Autowired
    lateinit var userId: String

    @Autowired(name = "startDate")
    lateinit var startDateParam: String

    @Autowired(name = "endDate")
    lateinit var endDateParam: String

    /**
     * Both ends default to yesterday at the current time of day, so without parseable parameters
     * the range covers that single day.
     */
    private var startDate: Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1)
    }

    private var endDate: Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1)
    }

    /**
     * One pattern parses incoming parameters and formats request and display strings, so all of
     * them share the yyyy-MM-dd shape.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    internal lateinit var swapListAdapter: SimpleUniversalAdapter<BatterySwapInfo>

    override val viewModel: BatterySwapListViewModel by viewModels()

    override val binding: ActivityBatterySwapListBinding by lazy {
        ActivityBatterySwapListBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // Injection must run first, because the parameter parsing and the first load read the
        // injected fields.
        ARouter.getInstance().inject(this)

        initializeDatesFromParams()
        setupRecyclerView()
        setupDateSelector()
        updateDateDisplay()
    }

    /**
     * 从参数初始化日期
     */
    private fun initializeDatesFromParams() {
        // 解析开始日期
        try {
            // A parse failure, a null parse result, or a startDateParam that was never injected
            // (the lateinit access throws, and the catch takes it) leaves the yesterday default.
            dateFormat.parse(startDateParam)?.let { startDate.time = it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // 解析结束日期
        if (this::endDateParam.isInitialized) {
            // Only tried once endDateParam has been injected; otherwise endDate stays yesterday.
            try {
                dateFormat.parse(endDateParam)?.let { endDate.time = it }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val statistics = viewModel.statistics
        // Each flow is collected in its own coroutine in the activity's lifecycle scope, with the
        // activity and the flow handed to the closure.
        lifecycleScope.launch(
            block = BatterySwapListActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, statistics, this)
        )
        val swapList = viewModel.swapList
        lifecycleScope.launch(
            block = BatterySwapListActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, swapList, this)
        )
    }

    override fun initData() {
        // The first request uses whatever range setupViews settled on.
        loadStatisticsData()
    }


    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    private fun setupRecyclerView() {
        swapListAdapter = createStatisticsAdapter()

        binding.rvSwapList.apply {
            adapter = swapListAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The cast requires a LinearLayoutManager; any other layout manager would
                    // throw ClassCastException here.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                    // 滑动到底部时加载下一页
                    if (viewModel.loadingData.value == false && viewModel.page < viewModel.totalPages) {
                        // Fires when the last visible row reaches the end, e.g. 10 items, first
                        // visible index 6 and 4 rows on screen gives 10 >= 10; the >= 0 check
                        // skips the -1 returned when nothing is laid out.
                        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount 
                            && firstVisibleItemPosition >= 0) {
                            // Paging needs loadingData to be exactly false, so a null value blocks
                            // it; loadInProgress is set before the request so later scroll events
                            // cannot raise the page again while it stays true.
                            if (!viewModel.loadInProgress && viewModel.page < viewModel.totalPages) {
                                viewModel.loadInProgress = true
                                viewModel.page = viewModel.page + 1
                                // Uses the range and user the view model recorded, not the
                                // activity's Calendar fields, so the next page matches the list
                                // already shown.
                                viewModel.loadBatterySwapList(
                                    viewModel.currentStartDate,
                                    viewModel.currentEndDate,
                                    viewModel.currentUserId
                                )
                            }
                        }
                    }
                }
            })
        }
    }

    private fun setupDateSelector() {
        binding.layoutDateSelector.setOnClickListener { showDateRangePicker() }
    }

    private fun loadStatisticsData() {
        val startDateStr = dateFormat.format(startDate.time)
        val endDateStr = dateFormat.format(endDate.time)
        viewModel.loadBatterySwapList(startDateStr, endDateStr, userId)
    }

    private fun showDateRangePicker() {
        // The picker opens on the current start; the listener gets index 0 here and 1 in
        // showEndDatePicker.
        val calendar = startDate.clone() as Calendar
        val datePickerDialog = DatePickerDialog(
            this,
            BatterySwapListDateListener(this, 0),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.setTitle("选择开始日期")
        datePickerDialog.show()
    }

    private var previousStartDate: Calendar? = null
    private fun showEndDatePicker() {
        val calendar = endDate.clone() as Calendar
        val endDatePickerDialog = DatePickerDialog(
            this,
            BatterySwapListDateListener(this, 1),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        endDatePickerDialog.setTitle("选择结束日期")
        // The end picker cannot go earlier than the start just chosen.
        endDatePickerDialog.datePicker.minDate = startDate.timeInMillis
        // Cancelling the end step puts back the start saved by onStartDateSet, so a half-finished
        // selection does not keep the new start.
        endDatePickerDialog.setOnCancelListener {
            previousStartDate?.let { startDate = it }
        }
        endDatePickerDialog.show()
    }

    private fun updateDateDisplay() {
        val startDateStr = dateFormat.format(startDate.time)
        val endDateStr = dateFormat.format(endDate.time)
        val dateRange = "$startDateStr - $endDateStr"
        binding.tvDateRange.text = dateRange

        val diffInMillis = endDate.timeInMillis - startDate.timeInMillis
        // Whole days between the two instants plus one, so the range counts both ends: the same
        // day gives 0 + 1 = 1, and a start three days before the end gives 4.
        val diffInDays = (diffInMillis / (1000 * 60 * 60 * 24)).toInt() + 1
        binding.tvDayCount.text = "共 $diffInDays 天"
    }

    /**
     * Copies the four summary counters from the response into their labels.
     */
    internal fun updateStatisticsUI(statistics: BatterySwapListResponse) {
        binding.apply {
            tvTotalCount.text = statistics.summaryInfo.totalNums.toString()
            tvValidCount.text = statistics.summaryInfo.validNums.toString()
            tvInvalidCount.text = statistics.summaryInfo.unValidNums.toString()
            tvPendingCount.text = statistics.summaryInfo.underReviewNums.toString()
        }
    }

    /**
     * Exactly one of the list and the empty view is visible after each call.
     */
    internal fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.rvSwapList.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.rvSwapList.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
    }
    
    /**
     * 创建换电记录列表的适配器
     */
    private fun createStatisticsAdapter(): SimpleUniversalAdapter<BatterySwapInfo> {
        val builder = AdapterBuilder<BatterySwapInfo>()
        builder.setSimpleFactory(R.layout.item_battery_swap_list_record, this::createViewHolder)
        // The item is asserted non-null, so a null item throws NullPointerException; position is
        // passed on but openSwapDetail does not use it.
        builder.itemClickListener = { item, position -> openSwapDetail(item!!, position) }
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun onStartDateSet(activity: BatterySwapListActivity, view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            // Snapshot taken before overwriting, read later by the end picker's cancel listener.
            activity.previousStartDate = activity.startDate.clone() as Calendar
            // Calendar.set keeps the existing time of day; the month is zero-based, the same way
            // the picker reports it.
            activity.startDate.set(year, month, dayOfMonth)
            activity.showEndDatePicker()
        }

        @JvmStatic
        fun onEndDateSet(activity: BatterySwapListActivity, view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            // Only an end date on or after the start refreshes the label and reloads the data;
            // otherwise just the toast is shown.
            activity.endDate.set(year, month, dayOfMonth)
            if (activity.endDate.before(activity.startDate)) {
                Toast.makeText(activity, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show()
            } else {
                activity.updateDateDisplay()
                activity.loadStatisticsData()
            }
        }

        @JvmStatic
        fun openSwapDetail(item: BatterySwapInfo, position: Int) {
            // Opens the detail screen with the record id, converted to a string, under the
            // batterySwapId key.
            RouterManager.navigateWithString(
                "/app/battery_swap_detail",
                "batterySwapId",
                item.id.toString()
            )
        }
    }

    /**
     * Passed by reference to the adapter builder as the factory for each row.
     */
    internal fun createViewHolder(view: View): BaseViewHolder<BatterySwapInfo> = BatterySwapListViewHolder(view)

    // ViewHolder类
    inner class BatterySwapListViewHolder(containerView: View) : BaseViewHolder<BatterySwapInfo>(containerView) {
        
        // Fills the four text rows; the charge range reads as beginSoc%-endSoc%.
        override fun bind(position: Int, data: BatterySwapInfo) {
            nameView.text = "换电时间：${data.openTime}"
            phoneView.text = "车辆SN：${data.sn}"
            swapCountView.text = "换电记录：${data.beginSoc}%-${data.endSoc}%"
            stateView.text = "状态：${data.statusTitle}"
        }

        // Views are looked up once when the holder is built, so bind only sets text.
        val nameView: TextView = containerView.findViewById(R.id.tvName)
        val phoneView: TextView = containerView.findViewById(R.id.tvPhone)
        val swapCountView: TextView = containerView.findViewById(R.id.tvSwapCount)
        val stateView: TextView = containerView.findViewById(R.id.tv_state)

    }
}
