/*
 * Shows stock-in orders created in a chosen date range, which starts as yesterday through today,
 * and opens an order's detail route when a row is tapped. Tapping the day-count label runs a
 * two-step picker. The start dialog saves the old start, writes the new one and opens the end
 * dialog. Confirming the end refreshes the labels and reloads, while cancelling it puts the old
 * start back. The view model receives both dates as yyyy-MM-dd strings, and each list it emits
 * replaces the adapter rows and switches between the list and an empty hint.
 */
package com.evlavik.bicyclemanager.ui.stockin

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
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityStockInListBinding
import com.evlavik.bicyclemanager.network.model.StockInItem
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Route(path = "/app/vehicle_to_patrol_list")
class StockInListActivity : BaseActivity<ActivityStockInListBinding, StockInListViewModel>() {

    override val binding: ActivityStockInListBinding by lazy {
        ActivityStockInListBinding.inflate(layoutInflater)
    }

    override val viewModel: StockInListViewModel by viewModels()

    private lateinit var stockInListAdapter: SimpleUniversalAdapter<StockInItem>

    /**
     * The same pattern formats the on-screen range and the request strings, so both always show
     * the same dates.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Both calendars keep the time of day from when they were created, because the later set(year,
     * month, day) calls change only the date fields.
     */
    private var startDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }  // 默认起始昨天
    private var endDate = Calendar.getInstance()  // 默认结束今天

    override fun setupViews() {
        setupRecyclerView()
        setupDateSelector()
        updateDateDisplay()
    }

    override fun initData() {
        loadStockInData()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // With CREATED, collection continues while the screen is stopped and restarts after a
            // destroy-recreate cycle. The StateFlow first replays its current value, so the empty
            // hint shows until a load returns rows.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The adapter must already be assigned in setupRecyclerView when this runs,
                // because reading the lateinit field before then throws.
                viewModel.stockInListFlow.collectLatest { items ->
                    stockInListAdapter.setItems(items)
                    if (items.isEmpty()) {
                        binding.tvEmptyHint.visibility = View.VISIBLE
                        binding.rvStockInList.visibility = View.GONE
                    } else {
                        binding.tvEmptyHint.visibility = View.GONE
                        binding.rvStockInList.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        stockInListAdapter = createStockInAdapter()
        binding.rvStockInList.adapter = stockInListAdapter
    }

    private fun createStockInAdapter(): SimpleUniversalAdapter<StockInItem> {
        val builder = AdapterBuilder<StockInItem>()
        builder.setSimpleFactory(R.layout.item_stock_in) { view -> createViewHolder(view) }
        // 点击条目进入入库单详情
        builder.itemClickListener = { item, position -> onItemClick(item!!, position) }
        return builder.build()
    }

    private fun setupDateSelector() {
        binding.tvDays.setOnClickListener { showDateRangePicker() }
    }

    private fun showDateRangePicker() {
        // The dialog opens on the current start date. It reads fields from a copy rather than from
        // startDate itself.
        val calendar = startDate.clone() as Calendar

        // 显示起始日期选择器
        val startDatePicker = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                onStartDateSet(this, view, year, month, dayOfMonth)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        startDatePicker.setTitle("选择开始日期")
        startDatePicker.show()
    }

    /**
     * Holds the start date from before the latest pick, so cancelling the end dialog can roll
     * startDate back to it.
     */
    private var previousStartDate: Calendar? = null
    private fun showEndDatePicker() {
        val calendar = endDate.clone() as Calendar

        val endDatePicker = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                onEndDateSet(this, view, year, month, dayOfMonth)
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        endDatePicker.setTitle("选择结束日期")
        // This limit keeps earlier end dates out of the dialog. onEndDateSet checks the order
        // again after the pick.
        endDatePicker.datePicker.minDate = startDate.timeInMillis  // 结束日期不能早于开始日期
        endDatePicker.setOnCancelListener {
            previousStartDate?.let { startDate = it }
        }
        endDatePicker.show()
    }

    private fun updateDateDisplay() {
        val dateText = "${dateFormat.format(startDate.time)} - ${dateFormat.format(endDate.time)}"
        binding.tvDateRange.text = dateText

        // 计算天数
        val days = ((endDate.timeInMillis - startDate.timeInMillis) / (1000 * 60 * 60 * 24)).toInt() + 1
        binding.tvDays.text = "共 $days 天"
    }

    private fun loadStockInData() {
        viewModel.loadStockInList(
            dateFormat.format(startDate.time),
            dateFormat.format(endDate.time)
        )
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    companion object {
        @JvmStatic
        fun createViewHolder(view: View): BaseViewHolder<StockInItem> = StockInViewHolder(view)

        @JvmStatic
        fun onItemClick(item: StockInItem, position: Int) {
            // Passes the tapped order's number to the detail route under the extra key "orderNo".
            RouterManager.navigate("/app/stock_in_detail", "orderNo", item.orderNo)
        }

        @JvmStatic
        fun onStartDateSet(activity: StockInListActivity, view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            activity.previousStartDate = activity.startDate.clone() as Calendar
            // The start date is changed before the end dialog opens, so that dialog's minDate
            // already reflects the new start.
            activity.startDate.set(year, month, dayOfMonth)
            // 显示结束日期选择器
            activity.showEndDatePicker()
        }

        @JvmStatic
        fun onEndDateSet(activity: StockInListActivity, view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
            activity.endDate.set(year, month, dayOfMonth)

            // 确保结束日期不早于开始日期
            if (activity.endDate.before(activity.startDate)) {
                Toast.makeText(activity, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show()
                return
            }

            activity.updateDateDisplay()
            activity.loadStockInData()
        }
    }

    /**
     * Looks up the four row views once per holder, and bind fills them from each item, turning
     * count into text.
     */
    class StockInViewHolder(view: View) : BaseViewHolder<StockInItem>(view) {
        private val orderNoView: TextView = view.findViewById(R.id.tv_order_no)
        private val operatorView: TextView = view.findViewById(R.id.tv_operator)
        private val createTimeView: TextView = view.findViewById(R.id.tv_create_time)
        private val countView: TextView = view.findViewById(R.id.tv_count)

        override fun bind(position: Int, data: StockInItem) {
            orderNoView.text = data.orderNo
            operatorView.text = data.operatorUserName
            createTimeView.text = data.createTime
            countView.text = data.count.toString()  // 设置数量
        }
    }
}
