/*
 * Shows a patrol-record screen for one user over a date range: a header of summary counts above a
 * scrolling list of inspection records, in a vehicle or a site variant chosen by the routed
 * isVehicle string. setupViews injects the route parameters, and initData shows the routed range
 * and asks the view model for the first page. The view model's response and list flows are
 * collected in lifecycleScope, and the response feeds updateStatisticsHeader. A new range is
 * picked with a start dialog, then an end dialog, and the data is reloaded; scrolling near the end
 * of the list asks for more pages.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import android.app.DatePickerDialog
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
import com.evlavik.bicyclemanager.databinding.ActivityVehiclePatrolRecordBinding
import com.evlavik.bicyclemanager.network.model.CarInspection
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolResponse
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import android.view.View
import android.widget.DatePicker
import android.widget.TextView

/**
 * 人员车辆巡检记录统计页面
 *
 * 功能：顶部统计卡片展示总巡检/合格/不规范/审核中，下方展示巡检记录列表
 */
@Route(path = "/app/person_vehicle_patrol_record")
class PersonVehiclePatrolRecordActivity : BaseActivity<ActivityVehiclePatrolRecordBinding, PersonVehiclePatrolRecordViewModel>() {

    override val binding by lazy { ActivityVehiclePatrolRecordBinding.inflate(layoutInflater) }

    override val viewModel: PersonVehiclePatrolRecordViewModel by viewModels()

    lateinit var swapListAdapter: SimpleUniversalAdapter<CarInspection>

    // 日期格式化
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // 默认显示最近一天的数据
    private var startDate = Calendar.getInstance().apply {
        add(Calendar.DATE, -1)
    }
    private var endDate = Calendar.getInstance().apply {
        add(Calendar.DATE, -1)
    }

    // 接收路由传递的参数
    @Autowired
    lateinit var startTime: String
    /**
     * Like startTime, this routed string is overwritten by loadStatisticsData(false) after the
     * user picks a range.
     */
    @Autowired
    lateinit var endTime: String
    @Autowired
    lateinit var userId: String
    /**
     * Every check compares this field with the string "true", so any other value, including a
     * missing "true", selects the site variant.
     */
    @Autowired
    lateinit var isVehicle: String

    override fun setupViews() {
        // Injection must come first, because initData, the titles and bind all read the @Autowired
        // lateinit fields, and reading one unset throws.
        ARouter.getInstance().inject(this)

        setupRecyclerView()
        setupDateSelector()
        updateDateDisplay()
    }

    override fun initData() {
        // 初始化日期显示
        binding.tvDateRange.text = "$startTime - $endTime"
        // The difference in milliseconds is divided by 86,400,000 and 1 is added to count both
        // ends, so dates three days apart give 3 + 1 = 4. An unparsable string gives 0.
        val days = try {
            val start = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(startTime)
            ((SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(endTime).time - start.time) / (1000 * 60 * 60 * 24)).toInt() + 1
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        binding.tvDayCount.text = "共 $days 天"
        binding.titleBar.setTitle(if (isVehicle=="true") "车辆巡检记录" else "站点巡检记录")
        // 加载数据
        loadStatisticsData()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // 收集统计卡片数据
        val responseFlow = viewModel.responseFlow
        // Each collector is launched with its flow and this activity; the response flow is the one
        // that refreshes the header.
        lifecycleScope.launch(
            block = PersonVehiclePatrolRecordActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, responseFlow, this)
        )

        // 收集列表数据
        val list = viewModel.list
        lifecycleScope.launch(
            block = PersonVehiclePatrolRecordActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, list, this)
        )
    }

    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    private fun setupRecyclerView() {
        swapListAdapter = createStatisticsAdapter()
        binding.rvSwapList.adapter = swapListAdapter

        // 添加滚动监听，实现上拉加载更多
        binding.rvSwapList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast requires a LinearLayoutManager, and any other layout manager makes it
                // throw.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                if (!viewModel.loadingMore.value && viewModel.hasMore.value) {
                    // The next page loads once the last visible position is within three of the
                    // end. For example, 20 items with 5 visible from position 12 gives 17 >= 17.
                    // All four view-model flags must also allow it, which stops duplicate requests
                    // while one is in flight.
                    if ((visibleItemCount + firstVisibleItem) >= totalItemCount - 3 &&
                        !viewModel.loadingState.value && viewModel.hasMoreState.value) {
                        // Paging reuses the parameters stored in the view model rather than the
                        // activity's fields, and it passes false where the first load passes true.
                        viewModel.loadPersonVehiclePatrolStatistics(viewModel.startDate, viewModel.endDate, viewModel.userId,viewModel.queryFlag,false)
                    }
                }
            }
        })
    }

    private fun createStatisticsAdapter(): SimpleUniversalAdapter<CarInspection> {
        return AdapterBuilder<CarInspection>()
            .setSimpleFactory(R.layout.item_battery_swap_record) { view ->
                createBatterySwapViewHolder(view)
            }
            .setItemClickListener { item, position ->
                onStatisticsItemClick(this, item, position)
            }
            .build()
    }

    fun createBatterySwapViewHolder(view: View): BaseViewHolder<CarInspection> = BatterySwapListViewHolder(view)

    /**
     * 加载统计数据
     */
    private fun loadStatisticsData(isFirst: Boolean = true) {
        // After a range is picked, the Calendar fields replace the routed strings, so the first
        // load and later loads share one source.
        if (!isFirst) {
            startTime = dateFormat.format(startDate.time)
            endTime = dateFormat.format(endDate.time)
        }

        // Here the routed string isVehicle is turned into the Boolean that the view model takes.
        viewModel.loadPersonVehiclePatrolStatistics(startTime, endTime, userId,isVehicle == "true",true)
    }

    private fun setupDateSelector() {
        binding.layoutDateSelector.setOnClickListener {
            showDateRangePicker()
        }
    }

    private fun showDateRangePicker() {
        // Working on a clone keeps startDate untouched until the user actually confirms a date.
        val currentStart = startDate.clone() as Calendar
        val startDatePicker = DatePickerDialog(this, { view, year, month, day ->
            onStartDateSet(this, view, year, month, day)
        }, currentStart.get(Calendar.YEAR), currentStart.get(Calendar.MONTH), currentStart.get(Calendar.DATE))
        startDatePicker.setTitle("选择开始日期")
        startDatePicker.show()
    }

    /**
     * Holds startDate as it was before the latest start pick, so that cancelling the end dialog
     * can put it back.
     */
    private var previousStartDate: Calendar? = null
    private fun showEndDatePicker() {
        val currentEnd = endDate.clone() as Calendar
        val endDatePicker = DatePickerDialog(this, { view, year, month, day ->
            onEndDateSet(this, view, year, month, day)
        }, currentEnd.get(Calendar.YEAR), currentEnd.get(Calendar.MONTH), currentEnd.get(Calendar.DATE))
        endDatePicker.setTitle("选择结束日期")
        // The end dialog blocks days before the newly chosen start, and onEndDateSet checks the
        // order again.
        endDatePicker.datePicker.minDate = startDate.timeInMillis
        endDatePicker.setOnCancelListener {
            previousStartDate?.let { startDate = it }
        }
        endDatePicker.show()
    }

    private fun updateDateDisplay() {
        val start = dateFormat.format(startDate.time)
        val end = dateFormat.format(endDate.time)
        binding.tvDateRange.text = "$start - $end"
        
        // The count uses the same inclusive formula as initData. Since both Calendars keep the
        // same time of day, whole days divide exactly.
        val days = ((endDate.timeInMillis - startDate.timeInMillis) / (1000 * 60 * 60 * 24)).toInt() + 1
        binding.tvDayCount.text = "共 $days 天"
    }

    /**
     * 更新统计卡片
     */
    internal fun updateStatisticsHeader(data: PersonVehiclePatrolResponse) {
        // The four counts fill the header cards in order: total, valid, not valid, and under
        // review.
        binding.tvTotalCount.text = "${data.summaryInfo.totalNums}"
        binding.tvValidCount.text = "${data.summaryInfo.validNums}"
        binding.tvInvalidCount.text = "${data.summaryInfo.unValidNums}"
        binding.tvPendingCount.text = "${data.summaryInfo.underReviewNums}"
    }

    // 巡检记录列表ViewHolder
    inner class BatterySwapListViewHolder(view: View) : BaseViewHolder<CarInspection>(view) {
        val nameView: TextView = itemView.findViewById(R.id.tvName)
        val phoneView: TextView = itemView.findViewById(R.id.tvPhone)
        val swapCountView: TextView = itemView.findViewById(R.id.tvSwapCount)

        override fun bind(position: Int, item: CarInspection) {


            // The vehicle variant shows the vehicle number and the submit time; the site variant
            // shows the site title and the patrol time.
            nameView.text = if(isVehicle=="true") "车辆编号：${item.sn}" else "巡检站点：${item.electronicFenceTitle}"
            phoneView.text =
                (if(isVehicle=="true") "提交时间：" else "巡检时间：") + item.createTime
            swapCountView.text = "状态：${item.statusTitle}"


        }
    }

    companion object {
        @JvmStatic
        fun onStartDateSet(activity: PersonVehiclePatrolRecordActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            // startDate changes as soon as the start is picked, before any end is chosen, and the
            // saved copy is what a cancel restores.
            activity.previousStartDate = activity.startDate.clone() as Calendar
            // Both DatePicker and Calendar count months from zero, so the month passes straight
            // through.
            activity.startDate.set(year, month, day)
            activity.showEndDatePicker()
        }

        @JvmStatic
        fun onEndDateSet(activity: PersonVehiclePatrolRecordActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            activity.endDate.set(year, month, day)
            // On a rejected range the method shows a toast and returns before the display update
            // and the reload, so nothing is refreshed.
            if (activity.endDate.before(activity.startDate)) {
                Toast.makeText(activity, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show()
                return
            }
            activity.updateDateDisplay()
            activity.loadStatisticsData(false)
        }

        @JvmStatic
        fun onStatisticsItemClick(activity: PersonVehiclePatrolRecordActivity, item: CarInspection, position: Int) {
            if (activity.isVehicle=="true") {
                // Opens the vehicle or site detail page and passes the record id as a string extra
                // named "id".
                RouterManager.navigateWithString(
                    "/app/vehicle_patrol_detail",
                    "id",
                    item.id.toString()
                )
            } else {
                RouterManager.navigateWithString(
                    "/app/site_patrol_detail",
                    "id",
                    item.id.toString()
                )
            }
        }
    }
}
