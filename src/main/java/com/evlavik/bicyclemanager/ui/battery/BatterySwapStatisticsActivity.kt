/*
 * Shows battery swap statistics for a chosen date range: setupViews wires the back button, the
 * list and the date selector, and initData then loads the default range. The view model's summary
 * flow fills the four counters and the per-user list, or shows the empty view. A date change is
 * two chained dialogs, start then end; a valid end date refreshes the range text and reloads.
 * startDate and endDate are mutable Calendars shared by the dialogs, the display, the request and
 * row navigation, and previousStartDate lets a cancelled end dialog restore the start.
 */
package com.evlavik.bicyclemanager.ui.battery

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
import com.evlavik.bicyclemanager.databinding.ActivityBatterySwapStatisticsBinding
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

/**
 * Registered with ARouter under this path, so the screen can be opened by route.
 */
@Route(path = "/app/battery_swap_stat")
class BatterySwapStatisticsActivity :
    BaseActivity<ActivityBatterySwapStatisticsBinding, BatterySwapStatisticsViewModel>() {

    override val binding: ActivityBatterySwapStatisticsBinding by lazy {
        ActivityBatterySwapStatisticsBinding.inflate(layoutInflater)
    }
    override val viewModel: BatterySwapStatisticsViewModel by viewModels()

    private lateinit var swapListAdapter: SimpleUniversalAdapter<MoveUserData>


    /**
     * One pattern serves the range text, the request parameters and the navigation extras, so all
     * three use the same yyyy-MM-dd strings.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Both ends default to yesterday, so the first load covers one day; each also keeps the
     * current clock time, because set(year, month, day) leaves the time fields unchanged.
     */
    private var startDate = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1)  // 默认昨天
    }
    private var endDate = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1)  // 默认昨天
    }

    override fun initData() {
        loadStatisticsData()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED; collectLatest drops handling
            // of an older summary when a newer one arrives, and a null summary counts as empty.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // 观察汇总数据
                viewModel.summary.collectLatest { summary ->
                    if (summary != null) {
                        updateStatisticsUI(summary)
                        updateEmptyState(summary.batteryReplaceUserList.isEmpty())
                    } else {
                        updateEmptyState(true)
                    }
                }
            }
        }
    }

    override fun setupViews() {
        binding.titleBar.setOnBackClickListener { finish() }
        setupRecyclerView()
        setupDateSelector()
        updateDateDisplay()
    }

    private fun setupRecyclerView() {
        // ========== 2. 初始化 Adapter ==========
        swapListAdapter = createStatisticsAdapter()

        binding.rvSwapList.adapter = swapListAdapter

    }

    private fun setupDateSelector() {
        binding.layoutDateSelector.setOnClickListener {
            showDateRangePicker()
        }
    }

    private fun showDateRangePicker() {
        // 弹出日期选择器，选择开始和结束日期
        val today = startDate.clone() as Calendar

        DatePickerDialog(
            this,
            BatterySwapStatisticsDateListener(this, 0),
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)
        ).apply {
            setTitle("选择开始日期")
            show()
        }
    }

    /**
     * Holds the start date as it was before the latest start pick; null until a start date is
     * first chosen.
     */
    private var previousStartDate: Calendar? = null
    private fun showEndDatePicker() {
        val today = endDate.clone() as Calendar

        DatePickerDialog(
            this,
            BatterySwapStatisticsDateListener(this, 1),
            today.get(Calendar.YEAR),
            today.get(Calendar.MONTH),
            today.get(Calendar.DAY_OF_MONTH)
        ).apply {
            setTitle("选择结束日期")
            // Start and end share the same clock time, so this minimum still lets the end fall on
            // the start day.
            datePicker.minDate = startDate.timeInMillis
            // onStartDateSet has already changed startDate in place, so cancelling the end dialog
            // puts back the snapshot taken before that change.
            setOnCancelListener {
                previousStartDate?.let { startDate = it }
            }
            show()
        }
    }

    private fun updateDateDisplay() {
        val startStr = dateFormat.format(startDate.time)
        val endStr = dateFormat.format(endDate.time)
        binding.tvDateRange.text = "$startStr - $endStr"

        // Both Calendars share one clock time, so the gap divides into whole days; a start on the
        // 3rd and an end on the 5th gives 2 + 1 = 3, counting both ends.
        val days =
            ((endDate.timeInMillis - startDate.timeInMillis) / (24 * 60 * 60 * 1000)).toInt() + 1
        binding.tvDayCount.text = "共 $days 天"
    }

    /**
     * Sends the range as yyyy-MM-dd strings; results come back through the summary flow, not a
     * return value.
     */
    private fun loadStatisticsData() {
        val startStr = dateFormat.format(startDate.time)
        val endStr = dateFormat.format(endDate.time)
        viewModel.loadBatterySwapStatistics(startStr, endStr)

    }

    /**
     * Copies the four summary counters as plain numbers, then replaces the list items.
     */
    fun updateStatisticsUI(data: BatteryReplaceSummary) {
        binding.tvTotalCount.text = data.summaryInfo.totalNums.toString()
        binding.tvValidCount.text = data.summaryInfo.validNums.toString()
        binding.tvInvalidCount.text = data.summaryInfo.unValidNums.toString()
        binding.tvPendingCount.text = data.summaryInfo.underReviewNums.toString()

        // 更新列表数据
        swapListAdapter.setItems(data.batteryReplaceUserList)

    }

    /**
     * Shows exactly one of the list and the empty view.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding.rvSwapList.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.rvSwapList.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
    }

    /**
     * Errors from the base class are shown as a short toast.
     */
    override fun handleErrorState(error: String) {
        Toast.makeText(this@BatterySwapStatisticsActivity, error, Toast.LENGTH_SHORT).show()
    }

    private fun createStatisticsAdapter(): SimpleUniversalAdapter<MoveUserData> {
        val builder = AdapterBuilder<MoveUserData>()

        builder.setSimpleFactory(
            R.layout.item_battery_swap_record, this::createBatterySwapViewHolder
        )

        // The item is forced non-null with !!, so a null item throws here.
        builder.itemClickListener = { item, pos -> onSwapItemClick(this, item!!, pos) }

        return builder.build()
    }

    companion object {
        @JvmStatic
        fun onStartDateSet(activity: BatterySwapStatisticsActivity, view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            // The snapshot must come before set, which changes startDate in place; the end dialog
            // then opens with its minimum at the new start.
            activity.previousStartDate = activity.startDate.clone() as Calendar
            activity.startDate.set(year, month, dayOfMonth)
            activity.showEndDatePicker()
        }

        @JvmStatic
        fun onEndDateSet(activity: BatterySwapStatisticsActivity, view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            // endDate keeps the picked value either way; only the valid branch refreshes the range
            // text and reloads.
            activity.endDate.set(year, month, dayOfMonth)

            if (activity.endDate.before(activity.startDate)) {
                Toast.makeText(activity, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show()
            } else {
                activity.updateDateDisplay()
                activity.loadStatisticsData()
            }
        }

        @JvmStatic
        fun onSwapItemClick(activity: BatterySwapStatisticsActivity, item: MoveUserData, pos: Int) {
            // The detail screen gets the user id and the current range as yyyy-MM-dd strings, so
            // it covers the same days as this summary.
            ARouter.getInstance().build("/app/battery_swap_list")
                .withString("userId", item.userId.toString())
                .withString("startDate", activity.dateFormat.format(activity.startDate.time))
                .withString("endDate", activity.dateFormat.format(activity.endDate.time))
                .navigation()
        }
    }

    /**
     * Passed to the adapter builder as a method reference, so each item view gets this holder.
     */
    internal fun createBatterySwapViewHolder(v: View): BaseViewHolder<MoveUserData> = BatterySwapListViewHolder(v)

    // 统计列表 ViewHolder
    inner class BatterySwapListViewHolder(view: View) :
        BaseViewHolder<MoveUserData>(view) {
        // The three views are looked up once per holder, not on every bind.
        val nameView: TextView = view.findViewById(R.id.tvName)
        val phoneView: TextView = view.findViewById(R.id.tvPhone)
        val swapCountView: TextView = view.findViewById(R.id.tvSwapCount)

        // Each row shows name, phone and swap count behind fixed Chinese labels.
        override fun bind(position: Int, data: MoveUserData) {
            nameView.text = "姓名：${data.userName}"
            phoneView.text = "手机：${data.userTel}"
            swapCountView.text = "换电次数：${data.count}"
        }
    }

}
