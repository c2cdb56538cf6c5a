/*
 * Shows patrol-inspection statistics for vehicles or stations over a date range, which starts as
 * yesterday to yesterday. setupViews reads the routed "isVehicle" string and prepares the list and
 * the date selector. initData then requests statistics from the view model. observeViewModel
 * collects the summary flow and fills the four counters and the per-person list. Choosing a range
 * opens a start-date dialog and then an end-date dialog, and only a valid end date refreshes the
 * display and reloads. Tapping a person opens that person's record screen with the same range and
 * flag.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import android.widget.DatePicker
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityVehiclePatrolRecordBinding
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import com.evlavik.bicyclemanager.network.model.MoveUserData
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Route(path = "/app/vehicle_patrol_record")
class VehiclePatrolRecordActivity :
    BaseActivity<ActivityVehiclePatrolRecordBinding, VehiclePatrolRecordViewModel>() {
    /**
     * ARouter.inject in setupViews fills this, so reading it earlier throws. Only the exact string
     * "true" selects vehicle records; any other value, such as "True" or "1", selects stations.
     */
    @Autowired
    lateinit var isVehicle: String

    // 日期范围，默认为昨天
    private var startDate: Calendar = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
    /**
     * Each bound is its own Calendar carrying the current time of day minus one day, so the
     * default range counts as 1 day.
     */
    private var endDate: Calendar = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
    /**
     * One pattern serves the request, the on-screen range and the routed arguments, so all three
     * show the same day strings.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Stays true until setupViews derives it from isVehicle, so initData and the title depend on
     * that step running first.
     */
    private var isRealVehicle = true

    /**
     * Assigned in setupRecyclerView, which must run before updateStatisticsUI calls setItems.
     */
    private lateinit var swapListAdapter: SimpleUniversalAdapter<MoveUserData>

    override val viewModel: VehiclePatrolRecordViewModel by viewModels()
    override val binding: ActivityVehiclePatrolRecordBinding by lazy {
        ActivityVehiclePatrolRecordBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // 加载数据
        loadStatisticsData()

        binding.titleBar.setTitle(if (isRealVehicle) "车辆巡检记录" else "站点巡检记录")
    }

    private fun loadStatisticsData() {
        val startTime = dateFormat.format(startDate.time)
        val endTime = dateFormat.format(endDate.time)
        // Only the day part reaches the view model, so the time of day kept in the Calendars has
        // no effect on the query.
        viewModel.loadVehiclePatrolStatistics(isRealVehicle, startTime, endTime)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val summaryFlow = viewModel.summaryFlow
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED. collectLatest cancels an
            // unfinished update when a newer summary arrives, and null summaries leave the screen
            // unchanged.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                summaryFlow.collectLatest {
                    it?.let {
                        updateStatisticsUI(it)
                    }
                }
            }
        }
    }

    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun setupViews() {
        // Must come before the next line, which reads isVehicle.
        ARouter.getInstance().inject(this)
        isRealVehicle = isVehicle == "true"
        // 设置RecyclerView
        setupRecyclerView()

        // 设置日期选择器
        setupDateSelector()

        // 显示日期范围
        updateDateDisplay()
    }

    /**
     * 巡检记录列表适配器
     */
    private fun createStatisticsAdapter(): SimpleUniversalAdapter<MoveUserData> {
        // The click handler passes this activity so the companion can read the current range and
        // flag.
        return AdapterBuilder<MoveUserData>()
            .setSimpleFactory(
                R.layout.item_battery_swap_record
            ) { view -> createViewHolder(view) }
            .setItemClickListener { item, position ->
                onItemClick(this, item, position)
            }
            .build()
    }

    fun createViewHolder(view: View): BaseViewHolder<MoveUserData> = BatterySwapListViewHolder(view)

    /**
     * 巡检记录列表ViewHolder
     */
    inner class BatterySwapListViewHolder(view: View) : BaseViewHolder<MoveUserData>(view) {
        private val tvName: TextView = view.findViewById(R.id.tvName)
        private val tvPhone: TextView = view.findViewById(R.id.tvPhone)
        private val tvSwapCount: TextView = view.findViewById(R.id.tvSwapCount)

        override fun bind(position: Int, data: MoveUserData) {
            data.let {
                tvName.text = "姓名：${it.userName}"
                tvPhone.text = "手机：${it.userTel}"
                tvSwapCount.text = "巡检次数：${it.count}"
            }
        }
    }

    private fun setupRecyclerView() {
        swapListAdapter = createStatisticsAdapter()
        binding.rvSwapList.adapter = swapListAdapter
    }

    private fun setupDateSelector() {
        binding.layoutDateSelector.setOnClickListener { view ->
            onDateSelectorClick(this, view)
        }
    }

    private fun showDateRangePicker() {
        // 显示开始日期选择器
        val calendar = startDate.clone() as Calendar
        val datePickerDialog = DatePickerDialog(
            this,
            { view, year, month, day ->
                onStartDateSet(this, view, year, month, day)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.setTitle("选择开始日期")
        datePickerDialog.show()
    }

    /**
     * Holds the start date from before the latest start pick, so cancelling the end dialog can
     * undo it.
     */
    private var previousStartDate: Calendar? = null
    private fun showEndDatePicker() {
        val calendar = endDate.clone() as Calendar
        val datePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, month, day ->
                onEndDateSet(this, view, year, month, day)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.setTitle("选择结束日期")
        // The end dialog cannot go below the new start date, and onEndDateSet checks the order
        // again.
        datePickerDialog.datePicker.minDate = startDate.timeInMillis
        datePickerDialog.setOnCancelListener {
            // Cancelling restores the old start date without refreshing the display or reloading.
            previousStartDate?.let { startDate = it }
        }
        datePickerDialog.show()
    }

    private fun updateDateDisplay() {
        val startDateStr = dateFormat.format(startDate.time)
        val endDateStr = dateFormat.format(endDate.time)
        binding?.tvDateRange?.text = "$startDateStr - $endDateStr"

        // 计算天数
        val diffInMillis = endDate.timeInMillis - startDate.timeInMillis
        // Integer division drops any partial day, and the +1 makes the count inclusive. For
        // example, a start two days before the end gives 172800000 / 86400000 = 2, so 3 days.
        val dayCount = (diffInMillis / (24 * 60 * 60 * 1000)).toInt() + 1
        binding?.tvDayCount?.text = "共 $dayCount 天"
    }

    @SuppressLint("SetTextI18n")
    private fun updateStatisticsUI(data: BatteryReplaceSummary) {
        binding?.tvTotalCount?.text =
            data.summaryInfo.totalNums.toString()
        binding?.tvValidCount?.text =
            data.summaryInfo.validNums.toString()
        binding?.tvInvalidCount?.text =
            data.summaryInfo.unValidNums.toString()
        binding?.tvPendingCount?.text =
            data.summaryInfo.underReviewNums.toString()
        // Replaces the whole list with the people in this summary.
        swapListAdapter.setItems(data.batteryReplaceUserList)
    }

    companion object {
        /**
         * These static helpers take the activity explicitly and reach its private dates, formatter
         * and pickers through it.
         */
        @JvmStatic
        fun onItemClick(activity: VehiclePatrolRecordActivity, item: MoveUserData, position: Int) {
            // 跳转到该人员的巡检记录
            val userId = item.userId.toString()
            // Uses the range currently held in the activity, even if it was changed after the list
            // was loaded.
            val startTime = activity.dateFormat.format(activity.startDate.time)
            val endTime = activity.dateFormat.format(activity.endDate.time)
            val isVehicle = activity.isVehicle
            ARouter.getInstance()
                .build("/app/person_vehicle_patrol_record")
                .withString("userId", userId)
                .withString("startTime", startTime)
                .withString("endTime", endTime)
                .withString("isVehicle", isVehicle)
                .navigation()
        }

        @JvmStatic
        fun onDateSelectorClick(activity: VehiclePatrolRecordActivity, view: View) {
            activity.showDateRangePicker()
        }

        @JvmStatic
        fun onStartDateSet(activity: VehiclePatrolRecordActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            // This copy is taken before startDate changes, so the previous value survives for the
            // cancel listener.
            activity.previousStartDate = activity.startDate.clone() as Calendar
            // set changes only year, month and day, keeping the existing time of day.
            activity.startDate.set(year, month, day)
            // The end picker opens only after a start date is chosen. Cancelling the start dialog
            // changes nothing.
            activity.showEndDatePicker()
        }

        @JvmStatic
        fun onEndDateSet(activity: VehiclePatrolRecordActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            activity.endDate.set(year, month, day)

            // 验证结束日期是否早于开始日期
            if (activity.endDate.before(activity.startDate)) {
                Toast.makeText(
                    activity,
                    "结束日期不能早于开始日期",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // The displayed range is updated before the request, so the text matches the dates
            // being queried.
            activity.updateDateDisplay()
            activity.loadStatisticsData()
        }
    }
}
