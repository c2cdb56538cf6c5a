/*
 * Shows a summary of vehicle-move statistics for a date range, with totals and a per-user list,
 * and opens a per-user detail screen when a row is tapped. The start and end Calendar fields hold
 * the range. Two chained date dialogs edit them: picking a start date opens the end dialog, and
 * confirming the end date refreshes the header and reloads data. Loading formats the range as
 * yyyy-MM-dd strings and launches a block in the ViewModel's scope. Its summary flow is collected
 * back into the count views and the adapter.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import android.widget.DatePicker
import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityMoveVehicleStatisticsBinding
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import com.evlavik.bicyclemanager.network.model.MoveUserData
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/app/move_vehicle_stats")
class MoveVehicleStatisticsActivity :
    BaseActivity<ActivityMoveVehicleStatisticsBinding, MoveVehicleStatisticsViewModel>() {

    /**
     * Assigned in setupRecyclerView. It must be set before updateStatisticsUI calls setItems, or
     * the lateinit access throws.
     */
    private lateinit var swapListAdapter: SimpleUniversalAdapter<MoveUserData>

    override val binding by lazy { ActivityMoveVehicleStatisticsBinding.inflate(layoutInflater) }
    override val viewModel: MoveVehicleStatisticsViewModel by viewModels()

    /**
     * The same pattern formats the header text, the request strings and the extras passed to the
     * list screen, so all three show the same dates.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Start and end both default to yesterday, so the first load covers a single day.
     */
    private var startDate: Calendar = Calendar.getInstance().apply {
        add(Calendar.DATE, -1)
    }
    /**
     * Holds the start date as it was before the start dialog changed it. Cancelling the end dialog
     * uses it to put the start date back.
     */
    private var previousStartDate: Calendar? = null
    private var endDate: Calendar = Calendar.getInstance().apply {
        add(Calendar.DATE, -1)
    }

    override fun setupViews() {
        binding.titleBar.setOnBackClickListener {
            finish()
        }
        setupRecyclerView()
        setupDateSelector()
        updateDateDisplay()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val summary = viewModel.summary
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED and restarts on re-entry.
            // collectLatest drops an update still being applied when a newer summary arrives, and
            // null summaries are ignored.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                summary.collectLatest {
                    it?.let { updateStatisticsUI(it) }
                }
            }
        }
    }

    override fun initData() {
        loadStatisticsData()
    }

    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Rows use item_battery_swap_record through BatterySwapListViewHolder. Clicks go to the
     * companion's onSwapItemClicked with this activity, so the click reads the range held at tap
     * time.
     */
    private fun createStatisticsAdapter(): SimpleUniversalAdapter<MoveUserData> {
        val factory: (View) -> BaseViewHolder<MoveUserData> = { view -> createSwapViewHolder(view) }
        val itemClick: (MoveUserData, Int) -> Unit = { item, position ->
            onSwapItemClicked(this, item, position)
        }
        return AdapterBuilder<MoveUserData>().apply {
            setSimpleFactory(R.layout.item_battery_swap_record, factory)
            itemClickListener = itemClick
        }.build()
    }

    private fun setupRecyclerView() {
        swapListAdapter = createStatisticsAdapter()
        binding.rvSwapList.adapter = swapListAdapter
    }

    private fun setupDateSelector() {
        binding.layoutDateSelector.setOnClickListener {
            showDateRangePicker()
        }
    }

    private fun updateStatisticsUI(data: BatteryReplaceSummary) {
        binding.tvTotalCount.text = data.summaryInfo.totalNums.toString()
        binding.tvValidCount.text = data.summaryInfo.validNums.toString()
        binding.tvInvalidCount.text = data.summaryInfo.unValidNums.toString()
        binding.tvPendingCount.text = data.summaryInfo.underReviewNums.toString()
        // setItems gets the list of the latest summary, so each load's rows take the place of the
        // previous rows in the adapter.
        swapListAdapter.setItems(data.batteryReplaceUserList)
    }

    private fun loadStatisticsData() {
        val vm = viewModel
        // The dates are formatted when this runs, so the request uses whatever range the fields
        // hold at that moment.
        val startDateStr = dateFormat.format(startDate.time)
        val endDateStr = dateFormat.format(endDate.time)
        vm.viewModelScope.launch(
            block = MoveVehicleStatisticsViewModelLoadMoveCarsStatisticsClosure(vm, startDateStr, endDateStr),
        )
    }

    private fun showDateRangePicker() {
        // The dialog's initial year, month and day come from a copy of startDate.
        val startCalendar = startDate.clone() as Calendar
        DatePickerDialog(
            this,
            { view, year, month, day ->
                onStartDateSet(this, view, year, month, day)
            },
            startCalendar.get(Calendar.YEAR),
            startCalendar.get(Calendar.MONTH),
            startCalendar.get(Calendar.DATE),
        ).apply {
            setTitle("选择开始日期")
            show()
        }
    }

    private fun showEndDatePicker() {
        val endCalendar = endDate.clone() as Calendar
        DatePickerDialog(
            this,
            { view, year, month, day ->
                onEndDateSet(this, view, year, month, day)
            },
            endCalendar.get(Calendar.YEAR),
            endCalendar.get(Calendar.MONTH),
            endCalendar.get(Calendar.DATE),
        ).apply {
            setTitle("选择结束日期")
            // onStartDateSet has already written the new start into startDate, so this limits the
            // end dialog to days on or after the chosen start.
            datePicker.minDate = startDate.timeInMillis
            setOnCancelListener {
                previousStartDate?.let { startDate = it }
            }
            show()
        }
    }

    private fun updateDateDisplay() {
        val dateRange = "${dateFormat.format(startDate.time)} - ${dateFormat.format(endDate.time)}"
        binding.tvDateRange.text = dateRange

        // Whole days between the two instants, plus one so both ends count. Example: end three
        // days after start at the same clock time gives 259200000 / 86400000 = 3, then 3 + 1 = 4.
        // Integer division drops any partial day.
        val dayCount = (((endDate.timeInMillis - startDate.timeInMillis) / (24 * 60 * 60 * 1000))).toInt() + 1
        binding.tvDayCount.text = "共 $dayCount 天"
    }

    fun createSwapViewHolder(view: View): BaseViewHolder<MoveUserData> = BatterySwapListViewHolder(view)

    class BatterySwapListViewHolder(view: android.view.View) : BaseViewHolder<MoveUserData>(view) {
        val nameView: TextView = itemView.findViewById(R.id.tvName)
        val phoneView: TextView = itemView.findViewById(R.id.tvPhone)
        val swapCountView: TextView = itemView.findViewById(R.id.tvSwapCount)

        // The labels read name, phone and move count, each followed by the raw field value.
        override fun bind(position: Int, data: MoveUserData) {
            nameView.text = "姓名："+data.userName
            phoneView.text ="手机："+ data.userTel
            swapCountView.text = "挪车次数：" + data.count
        }
    }

    companion object {
        @JvmStatic
        fun onSwapItemClicked(activity: MoveVehicleStatisticsActivity, item: MoveUserData, position: Int) {
            ARouter.getInstance()
                .build("/app/move_vehicle_list")
                .withString("userId", item.userId.toString())
                .withString("startDate",  activity.dateFormat.format(activity.startDate.time))
                .withString("endDate",  activity.dateFormat.format(activity.endDate.time))
                .navigation()
        }

        @JvmStatic
        fun onStartDateSet(activity: MoveVehicleStatisticsActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            // Copies startDate before overwriting it, because the end dialog's cancel listener
            // restores this copy.
            activity.previousStartDate = activity.startDate.clone() as Calendar
            // set keeps the existing hour, minute and second fields. Month is zero-based, as
            // DatePickerDialog supplies it.
            activity.startDate.set(year, month, day)
            activity.showEndDatePicker()
        }

        @JvmStatic
        fun onEndDateSet(activity: MoveVehicleStatisticsActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            // endDate is overwritten before the check below. A rejected value stays in the field,
            // while the header and data are left unchanged.
            activity.endDate.set(year, month, day)

            // 验证日期范围
            if (activity.endDate.before(activity.startDate)) {
                Toast.makeText(activity, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show()
                return
            }

            // The header is refreshed before the reload, so it shows the range the new request
            // uses.
            activity.updateDateDisplay()
            activity.loadStatisticsData()
        }
    }
}
