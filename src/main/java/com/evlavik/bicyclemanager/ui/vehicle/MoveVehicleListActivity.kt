/*
 * Shows a paged list of vehicle move records, with summary counts for a date range that ARouter
 * can pass in. setupViews injects the route parameters, turns them into the start and end
 * calendars, wires the list and the date selector, and then draws the range. initData loads the
 * first page from those calendars. Scrolling near the bottom asks the view model for the next
 * page. Picking a start date opens the end-date picker, and confirming a valid end date redraws
 * the range and reloads from the first page.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import android.widget.DatePicker
import android.app.DatePickerDialog
import android.view.View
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
import com.evlavik.bicyclemanager.databinding.ActivityMoveVehicleListBinding
import com.evlavik.bicyclemanager.network.model.MoveVehicleInfo
import com.evlavik.bicyclemanager.network.model.MoveVehicleInfoListResponse
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

// ARouter路由路径
@Route(path = "/app/move_vehicle_list")
// 运营搬车数据列表
class MoveVehicleListActivity() : BaseActivity<ActivityMoveVehicleListBinding, MoveVehicleListViewModel>() {
    // 日期格式化器
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    // 用户ID，路由传递的参数（由ARouter自动注入）
    @Autowired
    lateinit var userId: String

    // 开始时间，路由传递的参数（由ARouter自动注入）
    @Autowired(name = "startDate")
    lateinit var startDateParam: String

    // 结束时间，路由传递的参数（由ARouter自动注入）
    @Autowired(name = "endDate")
    lateinit var endDateParam: String

    // 开始日历对象（初始化为1天前）
    private var startDate: Calendar = Calendar.getInstance().apply {
        // The default is the current moment minus one day, time of day included. A parsed route
        // parameter replaces it with midnight of the parsed day.
        add(Calendar.DAY_OF_MONTH, -1)
    }

    // 结束日历对象（初始化为1天前）
    private var endDate: Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, -1)
    }

    // RecyclerView适配器
    internal lateinit var swapListAdapter: SimpleUniversalAdapter<MoveVehicleInfo>

    //MARK:  三、初始化方法
    // 页面基础配置
    override fun setupViews() {
        // 使用ARouter注入intent、数据
        ARouter.getInstance().inject(this)
        // 从ARouter参数初始化开始时间、结束时间
        initializeDatesFromParams()
        // 初始化RecyclerView、适配器、事件监听器
        setupRecyclerView()
        // 初始化日期选择器点击事件
        setupDateSelector()
        // 统一的日期UI更新
        updateDateDisplay()
    }

    // 页面基础配置1：从ARouter参数初始化开始时间、结束时间
    private fun initializeDatesFromParams() {
        // If parsing throws or returns null, the one-day-back default stays in place; the
        // exception is only printed.
        startDateParam.let {
            try {
                dateFormat.parse(it)?.let { startDate.time = it }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The end date is parsed only when ARouter injected endDate. Otherwise it keeps its
        // one-day-back default.
        if (this::endDateParam.isInitialized) endDateParam.let {
            try {
                dateFormat.parse(it)?.let { endDate.time = it }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 页面基础配置2：初始化RecyclerView、适配器、事件监听器
    private fun setupRecyclerView() {
        // 统计列表适配器
        swapListAdapter = createStatisticsAdapter()
        // The adapter is built before the scroll listener is attached, so paging always has an
        // adapter to append to.
        binding.rvSwapList.adapter = swapListAdapter

        // 滚动监听：加载更多数据
        binding.rvSwapList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The RecyclerView's layout manager must be a LinearLayoutManager, or this cast
                // throws on the first scroll.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItems = layoutManager.childCount
                val totalItems: Int = layoutManager.itemCount
                val firstVisible: Int = layoutManager.findFirstVisibleItemPosition()
                // 未在加载且还有更多数据时
                if (!viewModel.loading.value && viewModel.hasMore.value) {
                    // 接近列表底部时加载下一页
                    if (visibleItems + firstVisible >= (totalItems - 3)) {
                        val vm = viewModel
                        if (!vm.loadingState.value && vm.hasMoreState.value) {
                            // Paging reuses the dates and user id stored on the view model and
                            // passes refresh false. The first load passes true.
                            vm.loadMoveCarsStatistics(vm.startDate, vm.endDate, vm.userId, false)
                        }
                    }
                }
            }
        })
    }

    // 页面基础配置2.1：统计列表适配器（列表项布局，点击跳转挪车详情）
    private fun createStatisticsAdapter(): SimpleUniversalAdapter<MoveVehicleInfo> {
        return AdapterBuilder<MoveVehicleInfo>().apply {
            // Every row inflates the same layout and is bound by BatterySwapListViewHolder through
            // createViewHolder.
            setSimpleFactory(R.layout.item_battery_swap_record_list) { view ->
                createViewHolder(view)
            }
            itemClickListener = { item, position ->
                onItemClicked(item, position)
            }
        }.build()
    }

    // 页面基础配置4：初始化日期选择器点击事件
    private fun setupDateSelector() {
        binding.layoutDateSelector.setOnClickListener { view ->
            showDateRangePicker()
        }
    }

    //MARK:  四、数据加载与展示
    // 数据加载与展示1：加载统计数据 --- BaseActivity的initData()实现
    override fun initData() {
        // This depends on setupViews having run first, because userId is lateinit and is only set
        // by the ARouter injection.
        loadStatisticsData()
    }

    // 数据加载与展示1.1：加载统计数据
    private fun loadStatisticsData() {
        // Both calendars are sent as yyyy-MM-dd strings, so their time-of-day fields have no
        // effect on the request.
        viewModel.loadMoveCarsStatistics(
            startDate = dateFormat.format(startDate.time),
            endDate = dateFormat.format(endDate.time),
            userId = userId,
            refresh = true
        )
    }

    // 数据加载与展示1.2：更新统计UI
    fun updateStatisticsUI(data: MoveVehicleInfoListResponse) {
        // Fills the four summary counters; the list rows are filled separately by the adapter.
        binding.tvTotalCount.text = data.summaryInfo.totalNums.toString()
        binding.tvValidCount.text = data.summaryInfo.validNums.toString()
        binding.tvInvalidCount.text = data.summaryInfo.unValidNums.toString()
        binding.tvPendingCount.text = data.summaryInfo.underReviewNums.toString()
    }

    //MARK:  五、日期选择功能
    // 日期选择功能1：显示日期范围选择器
    private fun showDateRangePicker() {
        // The clone only seeds the dialog. startDate itself changes later, in onStartDatePicked.
        val tempStartDate = startDate.clone() as Calendar

        val startDatePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, month, day ->
                onStartDatePicked(this, view, year, month, day)
            },
            tempStartDate.get(Calendar.YEAR),
            tempStartDate.get(Calendar.MONTH),
            tempStartDate.get(Calendar.DAY_OF_MONTH)
        )
        startDatePickerDialog.setTitle("选择开始日期")
        startDatePickerDialog.show()
    }

    /**
     * Holds startDate as it was before the most recent start pick, so that cancelling the end
     * picker can undo that pick.
     */
    private var previousStartDate: Calendar? = null
    // 日期选择功能2：显示结束日期选择器
    private fun showEndDatePicker() {
        val tempEndDate = endDate.clone() as Calendar

        val endDatePickerDialog = DatePickerDialog(
            this,
            DatePickerDialog.OnDateSetListener { view, year, month, day ->
                onEndDatePicked(this, view, year, month, day)
            },
            tempEndDate.get(Calendar.YEAR),
            tempEndDate.get(Calendar.MONTH),
            tempEndDate.get(Calendar.DAY_OF_MONTH)
        )
        endDatePickerDialog.setTitle("选择结束日期")
        // The picker will not offer any day before the chosen start.
        endDatePickerDialog.datePicker.minDate = startDate.timeInMillis
        endDatePickerDialog.setOnCancelListener {
            // Cancelling the end picker restores the previous start date, so a half-finished range
            // change is dropped. No reload happens.
            previousStartDate?.let { startDate = it }
        }
        endDatePickerDialog.show()
    }

    // 日期选择功能3：统一的日期UI更新
    private fun updateDateDisplay() {
        // 更新日期范围文本
        binding.tvDateRange.text = "${dateFormat.format(startDate.time)} - ${dateFormat.format(endDate.time)}"

        // 计算并更新天数
        val daysBetween = TimeUnit.MILLISECONDS.toDays(
            endDate.timeInMillis - startDate.timeInMillis
        ).toInt() + 1

        binding.tvDayCount.text = "共 $daysBetween 天"
    }

    //MARK:  四、数据观察与UI更新
    // 观察 -- ViewModel数据流
    override fun observeViewModel() {
        super.observeViewModel()

        // Each flow is collected in its own coroutine in lifecycleScope, so collection stops when
        // the activity is destroyed.
        lifecycleScope.launch(
            block = MoveVehicleListActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, viewModel.response, this)
        )
        lifecycleScope.launch(
            block = MoveVehicleListActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.vehicles, this)
        )

    }

    // 观察 -- 响应错误结果
    override fun handleErrorState(error: String) {
        // Errors are only shown as a short toast; the list and the counters keep their current
        // contents.
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    //MARK:  六、适配器定义
    // 适配器定义：统计列表项写入
    fun createViewHolder(view: View): BaseViewHolder<MoveVehicleInfo> = BatterySwapListViewHolder(view)

    /**
     * As an inner class, each holder keeps a reference to the activity.
     */
    inner class BatterySwapListViewHolder(
        itemView: View
    ) : BaseViewHolder<MoveVehicleInfo>(itemView) {
        // findViewById只在创建时执行1次，后续bind()中只设置新值
        val nameText: TextView = itemView.findViewById(R.id.tvName)
        val phoneText: TextView = itemView.findViewById(R.id.tvPhone)
        val swapCountText: TextView = itemView.findViewById(R.id.tvSwapCount)
        val startText: TextView = itemView.findViewById(R.id.tvStart)
        val endText: TextView = itemView.findViewById(R.id.tvEnd)
        val stateText: TextView = itemView.findViewById(R.id.tvState)
        val typeText: TextView = itemView.findViewById(R.id.tvType)

        override fun bind(position: Int, data: MoveVehicleInfo) {
            // The holder writes labelled text into views of a shared record layout, so the view
            // ids do not match what they show here.
            typeText.text = "挪车类型：${data.gongDanType}"
            nameText.text = "挪车时间：${data.createTime}"
            phoneText.text = "车辆SN：${data.Sn}"
            swapCountText.text = "挪车距离：${data.moveDistance}"
            startText.text = "开始站点：${data.beginAddress}"
            endText.text = "结束站点：${data.endAddress}"
            stateText.text = "状态：${data.statusTitle}"
        }
    }

    // ViewModel延迟初始化
    override val viewModel: MoveVehicleListViewModel by viewModels()

    // Binding延迟初始化
    override val binding: ActivityMoveVehicleListBinding by lazy {
        // Inflated on first access. Later accesses return the same binding instance.
        ActivityMoveVehicleListBinding.inflate(layoutInflater)
    }


    companion object {
        @JvmStatic
        fun onItemClicked(item: MoveVehicleInfo, position: Int) {
            // 挪车详情
            RouterManager.navigateWithString("/app/MOVE_VEHICLE_DETAIL", "moveCarId", item.Id.toString())
        }

        @JvmStatic
        fun onStartDatePicked(activity: MoveVehicleListActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            // 选定开始日期后接着选择结束日期
            activity.previousStartDate = activity.startDate.clone() as Calendar
            // Calendar.set(year, month, day) changes only the date fields; the time of day stays
            // as it was. The month is zero-based, as the picker supplies it.
            activity.startDate.set(year, month, day)
            activity.showEndDatePicker()
        }

        @JvmStatic
        fun onEndDatePicked(activity: MoveVehicleListActivity, view: DatePicker?, year: Int, month: Int, day: Int) {
            activity.endDate.set(year, month, day)
            // This catches an end before the start even though the picker has a minimum date. In
            // that case there is no display refresh and no load.
            if (activity.endDate.before(activity.startDate)) {
                Toast.makeText(activity, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show()
                return
            }
            activity.updateDateDisplay()
            // The display is redrawn before the reload, so the new range shows even while the
            // request is still running.
            activity.loadStatisticsData()
        }
    }
}
