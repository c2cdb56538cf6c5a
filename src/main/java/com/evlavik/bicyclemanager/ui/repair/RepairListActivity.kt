/*
 * Shows a paged list of repair records for one user within a date range. Route arguments can
 * replace the start and end Calendars, which both default to yesterday, and setupViews then wires
 * up the list, the date picker and pull-to-refresh. Picking dates opens a start dialog and then an
 * end dialog, and updateDateRange passes the formatted range, the day count and page 1 to the view
 * model before reloading. Scrolling to the last row advances the view model's page number and
 * loads the next page. Four coroutines started in observeViewModel hand the view model's list,
 * date range, day and refreshing streams to separate collector blocks.
 */
package com.evlavik.bicyclemanager.ui.repair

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
import com.evlavik.bicyclemanager.databinding.ActivityRepairListBinding
import com.evlavik.bicyclemanager.network.model.MoveCars
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * 维修记录列表页面
 */
@Route(path = "/app/repair_list")
class RepairListActivity : BaseActivity<ActivityRepairListBinding, RepairListViewModel>() {

    /**
     * Filled by ARouter.inject in setupViews and passed to every loadRepairList call on this
     * screen.
     */
    @Autowired
    lateinit var userId: String
    
    /**
     * Parsed as yyyy-MM-dd to replace the default start date; a parse failure is printed and
     * leaves yesterday in place.
     */
    @Autowired(name = "startDate")
    lateinit var startDateParam: String
    
    @Autowired(name = "endDate")
    lateinit var endDateParam: String
    
    /**
     * Created in setupRecyclerView; the list collector block sets its items, so it must exist
     * before any list is emitted.
     */
    internal lateinit var repairListAdapter: SimpleUniversalAdapter<MoveCars>
    
    // 日期范围
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private var startDate = Calendar.getInstance().apply {
        add(Calendar.DATE, -1) // 默认为昨天
    }
    private var endDate = Calendar.getInstance().apply {
        add(Calendar.DATE, -1) // 默认为昨天
    }
    
    // 实现抽象属性
    override val viewModel: RepairListViewModel by viewModels()
    override val binding by lazy { ActivityRepairListBinding.inflate(layoutInflater) }

    override fun setupViews() {
        // ARouter参数注入
        ARouter.getInstance().inject(this)

        // 从路由参数初始化日期
        initializeDatesFromParams()
        
        setupRecyclerView()
        setupDateSelector()
        setupSwipeRefresh()
        
        // 初始化日期显示
        updateDateDisplay()
    }

    // 从路由参数初始化日期
    private fun initializeDatesFromParams() {
        val startDateValue = startDateParam
        try {
            dateFormat.parse(startDateValue)?.let { startDate.time = it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        
        // The isInitialized check avoids the exception an unset lateinit throws when read; any
        // parse failure is caught and endDate stays at yesterday.
        val endDateValue = if (this::endDateParam.isInitialized) endDateParam else ""
        try {
            dateFormat.parse(endDateValue)?.let { endDate.time = it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        
        // 观察维修记录列表
        lifecycleScope.launch(
            block = RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, viewModel.repairList, this)
        )

        // 观察日期范围变化
        lifecycleScope.launch(
            block = RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.dateRange, this)
        )

        lifecycleScope.launch(
            block = RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure3(this, viewModel.days, this)
        )

        lifecycleScope.launch(
            block = RepairListActivityObserveViewModelInlinedCollectFlowDefaultClosure4(this, viewModel.refreshing, this)
        )
    }

    override fun onResume() {
        super.onResume()
        // 更新日期范围并重新加载数据
        updateDateRange()
        viewModel.loadRepairList(userId, refresh = true)
    }

    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * 创建RecyclerView适配器
     */
    private fun createRepairListAdapter(): SimpleUniversalAdapter<MoveCars> {
        // Rows are built from item_repair_record and bound by RepairRecordViewHolder; whole-row
        // clicks go to the empty onItemBound.
        return AdapterBuilder<MoveCars>()
            .setSimpleFactory(R.layout.item_repair_record) { view -> createViewHolder(view) }
            .setItemClickListener { item, position -> onItemBound(item, position) }
            .build()
    }

    /**
     * Declared as an inner class so that each holder can reach this activity's viewModel when
     * binding.
     */
    fun createViewHolder(view: View): BaseViewHolder<MoveCars> = RepairRecordViewHolder(view)

    /**
     * 设置RecyclerView
     */
    private fun setupRecyclerView() = binding.rvRepairList.run {
        repairListAdapter = createRepairListAdapter()
        adapter = repairListAdapter
        
        // 添加滑动监听器实现加载更多
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                
                // The cast assumes the list uses a LinearLayoutManager, and throws for any other
                // kind.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                
                // 当前没有在加载，且有更多数据，且已经滑动到底部附近
                if (viewModel.loading.value != true && viewModel.pageNum < viewModel.totalPages &&
                    (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                    firstVisibleItemPosition >= 0) {
                    
                    // isLoading is set before pageNum++, so scroll events that arrive while the
                    // request runs do not request the next page again.
                    if (!viewModel.isLoading && viewModel.pageNum < viewModel.totalPages) {
                        viewModel.isLoading = true
                        viewModel.pageNum++
                        viewModel.loadRepairList(userId, refresh = false)
                    }
                }
            }
        })
    }

    /**
     * 设置日期选择器
     */
    private fun setupDateSelector() {
        binding.tvDays.setOnClickListener { showDateRangePicker() }
    }
    
    /**
     * 设置下拉刷新
     */
    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadRepairList(userId, refresh = true)
        }
    }

    /**
     * 显示日期范围选择器
     */
    private fun showDateRangePicker() {
        // 显示开始日期选择器
        DatePickerDialog(
            this,
            { _, year, month, dayOfMonth -> onStartDateSet(year, month, dayOfMonth) },
            startDate.get(Calendar.YEAR),
            startDate.get(Calendar.MONTH),
            startDate.get(Calendar.DAY_OF_MONTH)
        ).apply {
            setTitle("选择开始日期")
            show()
        }
    }
    
    /**
     * Snapshot of the start date taken just before a new start is picked, so that cancelling the
     * end dialog can undo the start choice.
     */
    private var previousStartDate: Calendar? = null
    /**
     * 显示结束日期选择器
     */
    private fun showEndDatePicker() {
        DatePickerDialog(
            this,
            { _, year, month, dayOfMonth -> onEndDateSet(year, month, dayOfMonth) },
            endDate.get(Calendar.YEAR),
            endDate.get(Calendar.MONTH),
            endDate.get(Calendar.DAY_OF_MONTH)
        ).apply {
            setTitle("选择结束日期")
            // Days before the chosen start cannot be picked, which backs up the check in
            // onEndDateSet.
            datePicker.minDate = startDate.timeInMillis
            setOnCancelListener {
                // startDate is replaced by the snapshot clone rather than reset field by field.
                previousStartDate?.let { startDate = it }
            }
            show()
        }
    }
    
    fun onStartDateSet(year: Int, month: Int, dayOfMonth: Int) {
        // The clone is needed because startDate is changed in place on the next line.
        previousStartDate = startDate.clone() as Calendar
        startDate.set(year, month, dayOfMonth)

        // 显示结束日期选择器
        showEndDatePicker()
    }

    fun onEndDateSet(year: Int, month: Int, dayOfMonth: Int) {
        endDate.set(year, month, dayOfMonth)

        // 确保结束日期不早于开始日期
        if (endDate.before(startDate)) {
            Toast.makeText(this, "结束日期不能早于开始日期", Toast.LENGTH_SHORT).show()
            // Returning here skips updateDateRange, so no reload happens. endDate keeps the
            // rejected value.
            return
        }

        // 更新日期并重新加载数据
        updateDateRange()
    }

    /**
     * 更新日期显示
     */
    private fun updateDateDisplay() {
        // 更新日期范围显示
        val startDateStr = dateFormat.format(startDate.time)
        val endDateStr = dateFormat.format(endDate.time)
        binding.tvDateRange.text = "$startDateStr - $endDateStr"
        
        // 计算并显示天数
        val days = ((endDate.timeInMillis - startDate.timeInMillis) / (24 * 60 * 60 * 1000)).toInt() + 1
        // set(year, month, day) keeps the time of day, so two dates set this way differ by whole
        // days. For example, the same day gives 0 / 86,400,000 + 1 = 1, and three days apart gives
        // 3 + 1 = 4.
        binding.tvDays.text = "共${days}天"
    }
    
    /**
     * 更新日期范围值
     */
    private fun updateDateRange() {
        // startDate and endDate go to the view model both as fields and through updateDateRange.
        val startDateStr = dateFormat.format(startDate.time)
        val endDateStr = dateFormat.format(endDate.time)

        viewModel.startDate = startDateStr
        viewModel.endDate = endDateStr
        viewModel.updateDateRange(startDateStr, endDateStr)
        
        // 计算日期范围包含的天数
        try {
            // The day count is worked out again from the formatted strings, using the view model's
            // own formatter, and stored in type; a parse error sets type to 1.
            val start = viewModel.dateFormat.parse(startDateStr)
            val end = viewModel.dateFormat.parse(endDateStr)
            if (start != null && end != null) {
                val diff = end.time - start.time
                val days = (diff / (24 * 60 * 60 * 1000)).toInt() + 1 // +1是因为结束日期是包含在内的
                viewModel.type = days
            }
        } catch (e: Exception) {
            viewModel.type = 1
        }

        // 重新初始化加载数据
        viewModel.pageNum = 1
        // Paging is reset so the refreshed request starts again from the first page.
        viewModel.loadRepairList(userId, refresh = true)
    }

    /**
     * 维修记录ViewHolder
     */
    inner class RepairRecordViewHolder(itemView: View) : BaseViewHolder<MoveCars>(itemView) {
        private val tvRepairInfo: TextView = itemView.findViewById(R.id.tv_repair_info)
        private val tvDetail: TextView = itemView.findViewById(R.id.tv_detail)

        override fun bind(position: Int, item: MoveCars) {
            // The display text comes from the view model's formatRepairInfo.
            val formattedInfo = viewModel.formatRepairInfo(item)
            tvRepairInfo.text = formattedInfo

            // 详情点击事件
            tvDetail.setOnClickListener {
                // Setting the listener on each bind replaces the old one, so a recycled row opens
                // the detail page for the id of its current item.
                RouterManager.navigateWithString("/app/repair_detail", "id", item.id.toString())
            }
        }

    }

    companion object {
        /** 维修记录条目点击：不做处理（详情由条目里的“详情”进入） */
        @JvmStatic
        fun onItemBound(item: MoveCars, position: Int) {
        }
    }
}
