/*
 * Shows a paged list of operation logs for one vehicle serial number, filtered by a date range
 * and, through a search bottom sheet, by operator. The start and end dates live in two Calendar
 * fields that begin at yesterday. The date pickers, the range display and every load read these
 * fields, always formatted as yyyy-MM-dd. A date change or a confirmed search asks the ViewModel
 * for a fresh first page. Scrolling near the bottom asks for the next page with the same sn and
 * dates. The ViewModel's logList flow fills the adapter and switches between the list and the
 * empty view.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import android.app.DatePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityVehicleLogBinding
import com.evlavik.bicyclemanager.databinding.DialogVehicleLogSearchBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener
import com.evlavik.bicyclemanager.ui.battery.getTrimmedText
import com.evlavik.bicyclemanager.ui.widget.WheelPickerDialog
import com.evlavik.bicyclemanager.utils.collectFlow
import com.evlavik.bicyclemanager.utils.showToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * 运营日志，支持分页加载和日期范围筛选
 */
@Route(path = "/app/operation_log")
class VehicleLogActivity : BaseActivity<ActivityVehicleLogBinding, VehicleLogViewModel>() {

    override val binding by lazy { ActivityVehicleLogBinding.inflate(layoutInflater) }
    override val viewModel: VehicleLogViewModel by viewModels()

    lateinit var adapter: VehicleLogAdapter

    /**
     * Display and requests share this one format, so the range shown on screen and the range
     * queried always match.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // 默认查询前一天
    private var startDate = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
    /**
     * End equals start at first, so the initial range counts one day.
     */
    private var endDate = Calendar.getInstance().apply { add(Calendar.DATE, -1) }

    /**
     * ARouter fills this from the launching intent's extras; because it is lateinit, reading it
     * before injection throws.
     */
    @Autowired
    lateinit var sn: String


    override fun setupViews() {
        // Injection comes first so sn is set before the dialog or any load reads it.
        ARouter.getInstance().inject(this)
        setupRecyclerView()
        setupDateSelector()
        setupSearchListener()

        updateDateDisplay()
    }

    override fun initData() {
        loadVehicleLogData()
    }


    private fun setupSearchListener() {
        binding.etSearch.setOnClickListener {
            showSearchBottomDialog()
        }
    }

    /**
     * The sheet and its operator holder are built once and reused, so a chosen operator and typed
     * sn survive closing and reopening; searchOperator exposes the same holder so onResetAll can
     * clear it.
     */
    private var searchDialog: BottomSheetDialog? = null
    private var searchOperator: Ref.ObjectRef<BusinessItem?>? = null
    fun showSearchBottomDialog() {
        if (searchDialog == null) {
            searchDialog = BottomSheetDialog(this)
            val binding =
                DialogVehicleLogSearchBinding.inflate(layoutInflater)
            searchDialog!!.setContentView(binding.root)

            // 初始化数据
            binding.etSn.setText(sn)

            // 设置点击事件
            // 选择操作员
            val operator = Ref.ObjectRef<BusinessItem?>()
            searchOperator = operator
            binding.spinner.setOnClickListener { view ->
                onSearchFieldClicked(operator, binding, view)
            }
            // 关闭按钮
            binding.ivClose.setOnClickListener { searchDialog!!.dismiss() }

            // 确定按钮
            binding.tvConfirm.setOnClickListener { view ->
                onSearchActionClicked(operator, binding, view)
            }

            // 重置筛选按钮
            binding.tvReset.setOnClickListener(BatteryClickListener(14, binding, this))
        }

        searchDialog!!.show()
    }

    /**
     * Offers the ViewModel's current user list; the choice is stored in the shared operator holder
     * by onBusinessItemSelected.
     */
    fun onSearchFieldClicked(operator: Ref.ObjectRef<BusinessItem?>, binding: DialogVehicleLogSearchBinding, view: View) {
        WheelPickerDialog(this,
            viewModel.userList.value,
            { selected: BusinessItem ->
                onBusinessItemSelected(operator, this, binding, selected)
            }).show()
    }

    fun onSearchActionClicked(operator: Ref.ObjectRef<BusinessItem?>, binding: DialogVehicleLogSearchBinding, view: View) {
        // An operator is required; without one the search is refused with a toast and the sheet
        // stays open.
        if (operator.element == null) {
            "请选择操作员".showToast()
            return
        }
        val startStr = dateFormat.format(startDate.time)
        val endStr = dateFormat.format(endDate.time)
        val snQuery = binding.etSn.getTrimmedText()

        // 触发 ViewModel 重新请求（重置数据）
        viewModel.loadVehicleLogList(
            true,
            snQuery,
            startStr,
            endStr,
            operator.element!!.id,
            operator.element!!.title
        )

        // The sheet is dismissed only after the request is issued, and the instance is kept for
        // the next open.
        searchDialog!!.dismiss()
    }

    private fun setupRecyclerView() {
        adapter = VehicleLogAdapter(VehicleLogAdapter.VehicleLogDiffCallback())
        binding.rvVehicleLog.apply {
            layoutManager = LinearLayoutManager(this@VehicleLogActivity)
            adapter = this@VehicleLogActivity.adapter
            // 滚动到底部加载更多
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val totalItemCount = layoutManager.itemCount
                    // For example, with 20 items, first visible position 12 and 6 attached
                    // children this gives 18, which meets 18 >= 17 and triggers a load.
                    val lastVisibleItem = layoutManager.childCount + layoutManager.findFirstVisibleItemPosition()
                    // 距离底部3个item时加载更多
                    if (lastVisibleItem >= totalItemCount - 3 && layoutManager.findFirstVisibleItemPosition() >= 0) {
                        loadMoreData()
                    }
                }
            })
        }
    }

    private fun setupDateSelector() {
        updateDateDisplay()
        // 点击天数区域选择日期范围
        binding.tvDays.setOnClickListener { showDateRangePicker() }
    }

    /**
     * 显示日期范围选择器
     */
    fun showDateRangePicker() {
        // 先选起始日期
        val startCal = startDate.clone() as Calendar
        // The start callback opens the end picker, so a range is always chosen start first, then
        // end.
        DatePickerDialog(
            this,
            { view, year, month, day ->
                onStartDateSet(this, view, year, month, day)
            },
            startCal.get(Calendar.YEAR),
            startCal.get(Calendar.MONTH),
            startCal.get(Calendar.DAY_OF_MONTH)
        ).apply {
            setTitle("选择开始日期")
            show()
        }
    }

    /**
     * Holds startDate as it was before the latest start pick, so cancelling the end picker can
     * roll the start back.
     */
    private var previousStartDate: Calendar? = null
    fun showEndDatePicker() {
        val endCal = endDate.clone() as Calendar
        DatePickerDialog(
            this,
            { view, year, month, day ->
                onEndDateSet(this, view, year, month, day)
            },
            endCal.get(Calendar.YEAR),
            endCal.get(Calendar.MONTH),
            endCal.get(Calendar.DAY_OF_MONTH)
        ).apply {
            setTitle("选择结束日期")
            // 最小日期不能早于开始日期
            datePicker.minDate = startDate.timeInMillis
            setOnCancelListener {
                previousStartDate?.let { startDate = it }
            }
            show()
        }
    }

    /**
     * 更新日期显示
     */
    private fun updateDateDisplay() {
        val start = dateFormat.format(startDate.time)
        val end = dateFormat.format(endDate.time)
        binding.tvDateRange.text = "$start - $end"

        // 计算天数
        val days = ((endDate.timeInMillis - startDate.timeInMillis) / (1000 * 60 * 60 * 24)).toInt() + 1
        binding.tvDays.text = "共 $days 天"
    }

    /**
     * 加载更多日志
     */
    private fun loadMoreData() {
        val startStr = dateFormat.format(startDate.time)
        val endStr = dateFormat.format(endDate.time)
        // refresh = false asks for a following page rather than a reset, unlike
        // loadVehicleLogData.
        viewModel.loadVehicleLogs(sn, startStr, endStr, refresh = false)
    }

    /**
     * 加载日志数据
     */
    private fun loadVehicleLogData() {
        val startStr = dateFormat.format(startDate.time)
        val endStr = dateFormat.format(endDate.time)
        viewModel.loadVehicleLogs(sn, startStr, endStr, refresh = true)
    }

    /**
     * 观察ViewModel数据
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // 观察日志列表
        collectFlow(viewModel.logList) { list ->
            adapter.submitList(list)
            // Exactly one of the empty state and the list is visible.
            binding.llEmptyState.isVisible = list.isEmpty()
            binding.rvVehicleLog.isVisible = list.isNotEmpty()
        }
    }

    /**
     * Errors only raise a toast; this method leaves the list as it was.
     */
    override fun handleErrorState(error: String) {
        error.showToast()
    }

    /**
     * These helpers take the activity explicitly and reach its private state (searchDialog,
     * startDate, previousStartDate), which a companion object may do.
     */
    companion object {
        @JvmStatic
        fun onBusinessItemSelected(operator: Ref.ObjectRef<BusinessItem?>, activity: VehicleLogActivity, binding: DialogVehicleLogSearchBinding, selected: BusinessItem) {
            operator.element = selected
            // Shows the search sheet again after the wheel picker closes.
            activity.searchDialog!!.show()
            binding.spinner.text = selected.title
        }

        @JvmStatic
        fun onStartDateSet(activity: VehicleLogActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            // The snapshot is taken before the change so a cancelled end pick can restore it.
            activity.previousStartDate = activity.startDate.clone() as Calendar
            activity.startDate.set(year, month, day)
            // 再选结束日期
            activity.showEndDatePicker()
        }

        @JvmStatic
        fun onEndDateSet(activity: VehicleLogActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            activity.endDate.set(year, month, day)
            // 校验结束日期不能早于开始日期
            if (activity.endDate.before(activity.startDate)) {
                Toast.makeText(activity, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show()
                return
            }
            activity.updateDateDisplay()
            // 日期筛选变化，重置数据重新加载
            activity.loadVehicleLogData()
        }

        @JvmStatic
        fun onResetAll(binding: DialogVehicleLogSearchBinding, activity: VehicleLogActivity, view: View) {
            binding.etSn.setText("")
            activity.sn = ""
            binding.spinner.text = ""
            activity.searchOperator?.element = null
        }
    }
}
