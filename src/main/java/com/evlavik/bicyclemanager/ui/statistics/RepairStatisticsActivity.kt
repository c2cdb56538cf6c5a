/*
 * Shows per-user repair counts for a chosen date range, which starts as yesterday for both ends.
 * Tapping the day count opens a start-date picker and then an end-date picker. An accepted end
 * date refreshes the range text and asks the view model to reload. The view model's summary flow
 * fills the list and toggles the empty hint. Tapping a row opens the repair list route for that
 * user over the same range.
 */
package com.evlavik.bicyclemanager.ui.statistics

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityRepairStatisticsBinding
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import com.evlavik.bicyclemanager.network.model.MoveUserData
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.utils.setVisible

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * 维修记录统计页面
 */
@Route(path = "/app/repair_statistics")
class RepairStatisticsActivity :
    BaseActivity<ActivityRepairStatisticsBinding, RepairStatisticsViewModel>() {

    /**
     * Inflated on first access from the activity's layout inflater.
     */
    override val binding: ActivityRepairStatisticsBinding by lazy {
        ActivityRepairStatisticsBinding.inflate(layoutInflater)
    }

    override val viewModel: RepairStatisticsViewModel by viewModels()

    /**
     * Assigned only in setupRecyclerView, so that must run before any summary reaches
     * updateStatisticsUI, or the access throws.
     */
    private lateinit var repairListAdapter: SimpleUniversalAdapter<MoveUserData>
    /**
     * One format serves the request parameters, the on-screen range and the navigation extras, so
     * all three carry the same yyyy-MM-dd strings.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Both bounds begin as yesterday with the current time of day kept, so the initial day count
     * is 1.
     */
    private var startDate = Calendar.getInstance().apply {
        add(Calendar.DATE, -1)
    }
    private var endDate = Calendar.getInstance().apply {
        add(Calendar.DATE, -1)
    }

    /**
     * Requests data for the default range before the user picks any dates.
     */
    override fun initData() {
        loadStatisticsData()
    }

    override fun setupViews() {
        setupRecyclerView()
        setupDateSelector()
        updateDateDisplay()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED. collectLatest drops work for
            // an older summary when a newer one arrives, and null summaries are skipped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.summary.collectLatest { summary ->
                    summary?.let { updateStatisticsUI(it) }
                }
            }
        }
    }

    private fun createStatisticsAdapter(): SimpleUniversalAdapter<MoveUserData> {
        val builder = AdapterBuilder<MoveUserData>()
        // Every row inflates the battery swap record layout and is bound by
        // BatterySwapListViewHolder.
        builder.setSimpleFactory(R.layout.item_battery_swap_record, this::createViewHolder)
        builder.itemClickListener = this::onRepairItemClick
        return builder.build()
    }

    internal fun createViewHolder(view: View): BaseViewHolder<MoveUserData> {
        return BatterySwapListViewHolder(view)
    }

    private fun loadStatisticsData() {
        // Both bounds are sent as formatted date strings, not timestamps.
        viewModel.loadBatterySwapStatistics(
            dateFormat.format(startDate.time),
            dateFormat.format(endDate.time)
        )
    }

    private fun onDateSelectorClick(view: View) {
        showDateRangePicker()
    }

    private fun onRepairItemClick(data: MoveUserData?, position: Int) {
        // Null rows are ignored. Otherwise the current range is passed along, so the detail list
        // uses the same dates as this summary.
        data ?: return
        ARouter.getInstance().build("/app/repair_list")
            .withString("userId", data.userId.toString())
            .withString("startDate", dateFormat.format(startDate.time))
            .withString("endDate", dateFormat.format(endDate.time))
            .navigation()
    }

    private fun setupDateSelector() {
        binding.tvDays.setOnClickListener(this::onDateSelectorClick)
    }

    private fun setupRecyclerView() {
        repairListAdapter = createStatisticsAdapter()

        binding.statisticsList.apply {
            adapter = repairListAdapter
        }
    }

    /**
     * 显示日期范围选择器
     */
    private fun showDateRangePicker() {
        // Works on a clone so that reading the initial picker values leaves startDate untouched.
        val calendar = startDate.clone() as Calendar
        val dialog = DatePickerDialog(
            this,
            this::onStartDateSet,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.setTitle("选择开始日期")
        dialog.show()
    }

    private fun onStartDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // Snapshot taken before the change. set() replaces only year, month and day and keeps the
        // time of day.
        previousStartDate = startDate.clone() as Calendar
        startDate.set(year, month, day)
        showEndDatePicker()
    }

    /**
     * Holds the start date as it was before the latest start pick, for the end picker's cancel
     * path.
     */
    private var previousStartDate: Calendar? = null
    private fun showEndDatePicker() {
        val calendar = endDate.clone() as Calendar
        val dialog = DatePickerDialog(
            this,
            this::onEndDateSet,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        dialog.setTitle("选择结束日期")
        // Keeps the picker from offering end dates earlier than the newly chosen start.
        dialog.datePicker.minDate = startDate.timeInMillis
        dialog.setOnCancelListener {
            // Cancelling the end picker puts the snapshot back as startDate, so an abandoned range
            // change does not keep the new start.
            previousStartDate?.let { startDate = it }
        }
        dialog.show()
    }

    private fun onEndDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        endDate.set(year, month, day)

        // 验证结束日期不能早于开始日期
        if (endDate.before(startDate)) {
            Toast.makeText(this, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show()
            return
        }

        // The display and data refresh only after an end date passes the check.
        updateDateDisplay()
        loadStatisticsData()
    }

    /**
     * 更新日期显示
     */
    private fun updateDateDisplay() {
        val dateRange = "${dateFormat.format(startDate.time)} - ${dateFormat.format(endDate.time)}"
        binding.tvDateRange.text = dateRange

        // 计算总天数
        val daysBetween =
            ((endDate.timeInMillis - startDate.timeInMillis) / (1000 * 60 * 60 * 24)).toInt() + 1
        // The millisecond gap divided by 86,400,000 is truncated to whole days, then 1 is added to
        // count both ends. Equal dates give 0 + 1 = 1, and dates one day apart give 1 + 1 = 2.
        binding.tvDays.text = "共 $daysBetween 天"
    }

    /**
     * 更新统计UI
     */
    private fun updateStatisticsUI(data: BatteryReplaceSummary) {
        // 更新空状态提示和维修记录列表
        binding.tvEmptyHint.setVisible(data.batteryReplaceUserList.isEmpty())
        // Replaces the whole list with the summary's users, and the empty hint is shown exactly
        // when that list is empty.
        repairListAdapter.setItems(data.batteryReplaceUserList)
    }

    /**
     * Every error string reaches the user only as a short toast.
     */
    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Static forwarders that let callers outside the instance invoke the private handlers on a
     * given activity.
     */
    companion object {
        @JvmStatic
        fun onRepairItemClick(activity: RepairStatisticsActivity, data: MoveUserData, position: Int) =
            activity.onRepairItemClick(data, position)

        @JvmStatic
        fun onStartDateSet(activity: RepairStatisticsActivity, datePicker: DatePicker, year: Int, month: Int, day: Int) =
            activity.onStartDateSet(datePicker, year, month, day)

        @JvmStatic
        fun onEndDateSet(activity: RepairStatisticsActivity, datePicker: DatePicker, year: Int, month: Int, day: Int) =
            activity.onEndDateSet(datePicker, year, month, day)
    }

    /**
     * Looks up its three text views once per holder, and bind only rewrites their text with
     * labelled values.
     */
    inner class BatterySwapListViewHolder(view: View) :
        BaseViewHolder<MoveUserData>(view) {

        val nameView: TextView = view.findViewById(R.id.tvName)
        val phoneView: TextView = view.findViewById(R.id.tvPhone)
        val swapCountView: TextView = view.findViewById(R.id.tvSwapCount)

        override fun bind(position: Int, data: MoveUserData) {
            nameView.text = "姓名：${data.userName}"
            phoneView.text = "手机：${data.userTel}"
            swapCountView.text = "维修数量：${data.count}"
        }
    }
}
