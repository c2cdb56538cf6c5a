/*
 * Shows a paged list of repair orders and lets the user filter it, accept orders by scanning, and
 * act on single orders. setupViews wires the list, pull-to-refresh, a bottom-sheet search form and
 * the top buttons. Each search, refresh or resume calls loadRepairOrders on the ViewModel with
 * page 1. Three ViewModel states, for the order list, accept results and refuse results, are each
 * collected by their own block launched in lifecycleScope. The scan launcher is shared by the
 * search form and scan-to-accept, and isDialogScan decides which of them receives the result.
 */
package com.evlavik.bicyclemanager.ui.repair

import android.app.DatePickerDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityRepairOrderBinding
import com.evlavik.bicyclemanager.databinding.DialogRepairOrderSearchBinding
import com.evlavik.bicyclemanager.network.model.RepairOrder
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.adapter.base.createSimpleSingleTypeAdapter
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils
import com.evlavik.bicyclemanager.ui.scan.CommonScanActivity
import com.evlavik.bicyclemanager.utils.setVisible
import com.evlavik.bicyclemanager.utils.showToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * 维修单界面
 */
@Route(path = "/app/repair_order")
class RepairOrderActivity : BaseActivity<ActivityRepairOrderBinding, RepairOrderViewModel>() {

    override val binding by lazy { ActivityRepairOrderBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<RepairOrderViewModel>()

    /**
     * Assigned in setupRecyclerView, so any use before setupViews runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: SimpleUniversalAdapter<RepairOrder>
    private var searchDialog: BottomSheetDialog? = null
    private var searchBinding: DialogRepairOrderSearchBinding? = null
    /**
     * Set to true only by the search form's scan button and cleared once that scan's result
     * arrives. If that scan is cancelled it stays true, so the next successful scan of either kind
     * fills the SN field instead of accepting an order.
     */
    private var isDialogScan: Boolean = false

    // 时间范围参数
    private var startDate: String? = null
    /**
     * Both dates are yyyy-MM-dd strings, or null when no range is chosen. They are set by the
     * picker callbacks and cleared by resetSearchFilters.
     */
    private var endDate: String? = null
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun observeViewModel() {
        super.observeViewModel()

        // Each state gets its own coroutine, so a slow collector on one state does not hold up the
        // others.
        lifecycleScope.launch(
            block = RepairOrderActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, viewModel.repairOrdersState, this)
        )

        lifecycleScope.launch(
            block = RepairOrderActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.acceptResultState, this)
        )

        lifecycleScope.launch(
            block = RepairOrderActivityObserveViewModelInlinedCollectFlowDefaultClosure3(this, viewModel.refuseResultState, this)
        )
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    override fun onResume() {
        // Reloads page 1 with a default SearchParams, so filters entered in the search form are
        // not reapplied when the user returns.
        super.onResume()
        // 返回页面时重新加载数据
        loadData()
    }

    private val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Only a RESULT_OK result with a non-null scan_result extra reaches handleScanResult.
            // Anything else is ignored and leaves isDialogScan as it was.
            val scanResult = result.data?.getStringExtra("scan_result")
            scanResult?.let { handleScanResult(it) }
        }
    }

    override fun setupViews() {
        setupRecyclerView()
        setupSwipeRefresh()
        setupSearchDialog()
        setupClickListeners()
    }

    private fun createRepairOrderAdapter(): SimpleUniversalAdapter<RepairOrder> {
        return createSimpleSingleTypeAdapter<RepairOrder>(R.layout.item_repair_order) { view ->
            createViewHolder(view)
        }
    }

    fun createViewHolder(view: View): BaseViewHolder<RepairOrder> = RepairOrderViewHolder(view)

    private fun setupRecyclerView() {
        adapter = createRepairOrderAdapter()

        binding.recyclerView.adapter = adapter

        // The cast needs the layout to declare a LinearLayoutManager on recyclerView, and throws
        // ClassCastException otherwise. The scroll listener receives both the layout manager and
        // this activity.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        binding.recyclerView.addOnScrollListener(RepairOrderActivitySetupRecyclerViewClosure(layoutManager, this))
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Refresh reuses whatever viewModel.searchParams currently holds rather than reading
            // the form fields.
            viewModel.loadRepairOrders(1, viewModel.searchParams)
        }
    }

    private fun setupSearchDialog() {
        // Inflated with no parent because the bottom sheet becomes its parent through
        // setContentView.
        val searchView = layoutInflater.inflate(R.layout.dialog_repair_order_search, null)
        searchBinding = DialogRepairOrderSearchBinding.bind(searchView)

        searchDialog = BottomSheetDialog(this).apply {
            // The non-null assertion holds because searchBinding was assigned just above.
            setContentView(searchBinding!!.root)
        }

        searchBinding?.apply {
            // 关闭按钮
            ivClose.setOnClickListener {
                searchDialog?.dismiss()
            }

            // 扫码按钮
            tvScan.setOnClickListener {
                isDialogScan = true
                val intent = Intent(this@RepairOrderActivity, CommonScanActivity::class.java)
                scanLauncher.launch(intent)
            }

            // 时间范围选择
            tvTimeRange.setOnClickListener {
                showDateRangePicker()
            }

            // 确认按钮
            btnConfirm.setOnClickListener {
                // Filters are sent before the sheet is dismissed, and the request runs whether or
                // not any field was filled.
                applySearchFilters()
                searchDialog?.dismiss()
            }

            // 重置按钮
            btnReset.setOnClickListener {
                resetSearchFilters()
            }
        }
    }

    private fun setupClickListeners() {
        binding.etSearch.setOnClickListener {
            // 打开搜索弹窗
            searchDialog?.show()
        }

        binding.btnScanAccept.setOnClickListener {
            // 打开扫码接单
            startScanForAccept()
        }

        binding.btnPrintAccept.setOnClickListener {
            RouterManager.navigate("/app/fault_report")
        }
    }

    fun loadData() {
        // A default SearchParams carries no filters, so this loads the first page of the
        // unfiltered list.
        viewModel.loadRepairOrders(1, RepairOrderViewModel.SearchParams())
    }

    fun applySearchFilters() {
        searchBinding?.apply {
            // The constructor arguments are positional: SN, then the field read from
            // etZhongKongMa, then order number, start date and end date. The order must match
            // SearchParams.
            val searchParams = RepairOrderViewModel.SearchParams(
                BatteryUtils.getTrimmedText(etSn),
                BatteryUtils.getTrimmedText(etZhongKongMa),
                BatteryUtils.getTrimmedText(etOrderNo),
                startDate,
                endDate
            )
            viewModel.loadRepairOrders(1, searchParams)
        }
    }

    /**
     * Only clears the form and the stored dates. No reload happens until the user confirms again.
     */
    fun resetSearchFilters() {
        searchBinding?.apply {
            etSn.setText("")
            etZhongKongMa.setText("")
            etOrderNo.setText("")
            tvTimeRange.setText("请选择创建时间")
        }
        startDate = null
        endDate = null
    }

    /**
     * Picking a start date chains into the end picker via onStartDateSet, and both pickers open on
     * today's date.
     */
    fun showDateRangePicker() {
        // 创建开始日期选择器
        val startCalendar = Calendar.getInstance()
        val startDatePickerDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth -> onStartDateSet(year, month, dayOfMonth) },
            startCalendar.get(Calendar.YEAR),
            startCalendar.get(Calendar.MONTH),
            startCalendar.get(Calendar.DAY_OF_MONTH)
        )

        startDatePickerDialog.setTitle("选择开始日期")
        startDatePickerDialog.show()
    }

    fun showEndDatePicker() {
        val endCalendar = Calendar.getInstance()
        val endDatePickerDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth -> onEndDateSet(year, month, dayOfMonth) },
            endCalendar.get(Calendar.YEAR),
            endCalendar.get(Calendar.MONTH),
            endCalendar.get(Calendar.DAY_OF_MONTH)
        )

        endDatePickerDialog.setTitle("选择结束日期")
        endDatePickerDialog.show()
    }

    fun onStartDateSet(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        // DatePickerDialog months are 0-based and Calendar.set expects the same, so month 0 is
        // formatted as "01". The time of day from getInstance is kept but dropped by the pattern.
        startDate = dateFormat.format(calendar.time)

        // 显示结束日期选择器
        showEndDatePicker()
    }

    fun onEndDateSet(year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth)
        endDate = dateFormat.format(calendar.time)

        // 更新UI显示选择的时间范围
        searchBinding?.tvTimeRange?.text = "$startDate 至 $endDate"
    }

    private fun startScanForAccept() {
        val intent = Intent(this, CommonScanActivity::class.java).apply {
            putExtra("title", "扫码接单")
            putExtra("tip", "请扫描维修单二维码进行接单")
        }
        scanLauncher.launch(intent)
    }

    private fun handleScanResult(scanResult: String) {
        // 含 sn= 时只取等号后的内容
        val sn = if (scanResult.contains("sn=")) scanResult.substringAfter("sn=") else scanResult
        if (isDialogScan) {
            searchBinding?.etSn?.setText(sn)
            isDialogScan = false
        } else {
            viewModel.acceptRepairOrderBySn(sn)
        }
    }

    inner class RepairOrderViewHolder(view: View) : BaseViewHolder<RepairOrder>(view) {
        val tvOrderNo: TextView = view.findViewById(R.id.tv_order_no)
        val tvSn: TextView = view.findViewById(R.id.tv_sn)
        val tvStatus: TextView = view.findViewById(R.id.tv_status)
        val tvZhongKongMa: TextView = view.findViewById(R.id.tv_zhong_kong_ma)
        val tvCreateTime: TextView = view.findViewById(R.id.tv_create_time)
        val tvRepairItem: TextView = view.findViewById(R.id.tv_repair_item)
        val tvRepairDesc: TextView = view.findViewById(R.id.tv_repair_desc)
        val btnRepair: TextView = view.findViewById(R.id.btn_repair)
        val btnAccept: TextView = view.findViewById(R.id.btn_accept)
        val btnRefuse: TextView = view.findViewById(R.id.btn_refuse)
        val btnDetail: TextView = view.findViewById(R.id.btn_detail)

        /**
         * Holders are recycled, so every listener is set again on each bind to capture the current
         * item's id. Each action button is shown only when its flag equals exactly 1, and any
         * other value hides it.
         */
        override fun bind(position: Int, data: RepairOrder) {
            tvOrderNo.text = data.orderNo
            tvRepairDesc.text = "故障说明：${data.repairDesc}"
            tvRepairItem.text = "故障类型：${data.repairItem}"
            tvCreateTime.text = "生成时间：${data.createTime}"
            tvZhongKongMa.text = data.zhongKongMa
            tvStatus.text = data.statusTitle
            tvSn.text = data.sn
            btnRepair.setVisible(data.isBtnRepair == 1)
            btnAccept.setVisible(data.isBtnAccept == 1)
            btnRefuse.setVisible(data.isBtnRefuse == 1)
            btnRepair.setOnClickListener {
                showToast("完成维修功能开发中")
            }
            // 接单
            btnAccept.setOnClickListener {
                viewModel.acceptRepairOrder(data.id)
            }
            // 拒绝
            btnRefuse.setOnClickListener {
                viewModel.refuseRepairOrder(data.id)
            }
            // Navigation passes the order id as a string under the key repairId, while the detail
            // route below uses the key id.
            btnRepair.setOnClickListener {
                RouterManager.navigateWithParams(
                    RouterManager.REPAIR_ORDER_COMPLETE,
                    "repairId" to data.id.toString()
                )
            }
            // 跳转到详情
            btnDetail.setOnClickListener {
                RouterManager.navigateWithParams(
                    RouterManager.REPAIR_ORDER_DETAIL,
                    "id" to data.id.toString()
                )
            }
        }
    }
}
