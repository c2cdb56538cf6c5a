/*
 * Shows a paged list of inspection records, in site mode or vehicle mode depending on the routed
 * isSitePatrol string. The title, the add target and each row's middle line follow that mode. The
 * tabs and a bottom-sheet search dialog write filter values into the view model and then reload
 * the list. Scrolling to the end asks for the next page, and the view model's items flow feeds the
 * adapter. Location updates only patch the coordinates in the view model request; they do not
 * trigger a load.
 */
package com.evlavik.bicyclemanager.ui.patrol

import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivitySitePatrolListBinding
import com.evlavik.bicyclemanager.databinding.DialogSearchFilterBinding
import com.evlavik.bicyclemanager.network.model.ElectronicFenceInspectionItem
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.adapter.base.createSimpleSingleTypeAdapter
import com.evlavik.bicyclemanager.ui.battery.getTrimmedText
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.setViewVisible
import com.evlavik.bicyclemanager.utils.showMessage
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

@Route(path = "/app/site_patrol_list")
class SitePatrolListActivity : BaseActivity<ActivitySitePatrolListBinding, SitePatrolListViewModel>() {

    /**
     * Filled by ARouter.inject in setupViews. Only the exact string "true" selects site mode, and
     * any other value selects vehicle mode.
     */
    @Autowired
    lateinit var isSitePatrol: String


    /**
     * Assigned in setupRecyclerView. The itemsFlow collector in observeViewModel replaces its
     * contents.
     */
    internal lateinit var adapter: SimpleUniversalAdapter<ElectronicFenceInspectionItem>
    private lateinit var locationHelper: LocationHelper
    /**
     * Maps to the audit-status strings in onTabSelected. Position 0 sends no status at all.
     */
    private var currentTabPosition = 0 // 0: 全部, 1: 待审核, 2: 有效, 3: 无效

    /**
     * Created once in setupSearchDialog and reused, so typed text and picked dates stay put
     * between openings until reset.
     */
    private var searchDialog: BottomSheetDialog? = null
    private var searchBinding: DialogSearchFilterBinding? = null
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Set by the two date-picker callbacks and cleared by resetSearchFilters. They reach the view
     * model only when the dialog's confirm button runs applySearchFilters.
     */
    private var startDate: String? = null
    private var endDate: String? = null

    override val binding: ActivitySitePatrolListBinding by lazy {
        ActivitySitePatrolListBinding.inflate(layoutInflater)
    }

    override val viewModel: SitePatrolListViewModel by viewModels()

    override fun setupViews() {
        // Must run before anything reads isSitePatrol, and initData, onResume and the listeners
        // all read it.
        ARouter.getInstance().inject(this)

        setupTabs()
        setupRecyclerView()
        setupScrollListener()
        setupSearchDialog()
        setupClickListeners()
        setupLocationHelper()
    }

    override fun initData() {
        super.initData()
        if (isSitePatrol == "true") {
            binding.titleBar.setTitle("站点巡检列表")
        } else {
            binding.titleBar.setTitle("车辆巡检列表")
        }

    }

    /**
     * Reloads with the current filter every time the activity resumes, which covers the first
     * start and each return from a screen it opened.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadInspectionList(isSitePatrol == "true")
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Collects for the lifetime of lifecycleScope. A null list is shown as an empty list.
        lifecycleScope.launch {
            viewModel.itemsFlow.collect() { items ->
                adapter.submitList(items.orEmpty())
            }
        }
    }

    private fun setupTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("待审核"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("有效巡检"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("无效巡检"))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to 0, the 全部 tab.
                currentTabPosition = tab?.position ?: 0
                // For example, tab 2 gives "有效巡检", while tab 0 gives "", which takeIf turns into
                // null rather than sending an empty status.
                val status = when (currentTabPosition) {
                    1 -> "待审核"
                    2 -> "有效巡检"
                    3 -> "无效巡检"
                    else -> ""
                }
                // The filter is updated before the reload so the load sees the new status.
                viewModel.updateFilter(auditStatus = status.takeIf { it.isNotEmpty() })
                viewModel.loadInspectionList(isSitePatrol == "true")
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // Tapping the already selected tab does not reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupRecyclerView() {
        adapter = createPatrolViewAdapter()
        binding.recyclerView.adapter = adapter


    }

    /**
     * Inflates item_inspection for each row and wraps the view in PatrolViewHolder.
     */
    fun createPatrolViewAdapter(): SimpleUniversalAdapter<ElectronicFenceInspectionItem> =
        createSimpleSingleTypeAdapter(R.layout.item_inspection, { createViewHolder(it) })

    fun createViewHolder(view: View): BaseViewHolder<ElectronicFenceInspectionItem> = PatrolViewHolder(view)

    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The RecyclerView must use a LinearLayoutManager, or this cast throws.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // A load is asked for only while loadingData is exactly false, so a null value
                // also blocks it. An endReached value of null still allows loading.
                if (viewModel.loadingData.value == false && viewModel.endReachedFlow.value != true) {
                    // For example, with 10 rows visible from position 40 out of 50, 10 + 40 >= 50
                    // asks for the next page. An empty list reports -1 as the first position, so
                    // no load happens.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                        firstVisibleItemPosition >= 0
                    ) {
                        viewModel.loadMoreInspectionList(isSitePatrol == "true")
                    }
                }
            }
        })
    }

    private fun setupSearchDialog() {
        searchBinding = DialogSearchFilterBinding.inflate(layoutInflater)
        searchDialog = BottomSheetDialog(this)
        searchDialog?.setContentView(searchBinding!!.root)

        searchBinding?.apply {
            ivClose.setOnClickListener { searchDialog?.dismiss() }
            tvTimeRange.setOnClickListener { showDateRangePicker() }
            btnReset.setOnClickListener { resetSearchFilters() }
            // Filters are applied and the list reloaded before the dialog closes.
            btnConfirm.setOnClickListener {
                applySearchFilters()
                searchDialog?.dismiss()
            }
        }
    }

    /**
     * Clears only the dialog fields and the picked dates. The view model filter and the list stay
     * as they are until confirm is pressed.
     */
    fun resetSearchFilters() {
        searchBinding?.apply {
            etName.setText("")
            etPhone.setText("")
            etOrderNo.setText("")
            etStationName.setText("")
            tvTimeRange.text = "请选择巡检时间"
        }
        startDate = null
        endDate = null
    }

    /**
     * Trimmed blank fields become null. Unpicked dates are also sent as null. Nothing happens if
     * the dialog binding is null.
     */
    fun applySearchFilters() {
        searchBinding?.apply {
            viewModel.updateFilter(
                orderNo = etOrderNo.getTrimmedText().takeIf { it.isNotEmpty() },
                operatorUserName = etName.getTrimmedText().takeIf { it.isNotEmpty() },
                operatorUserTel = etPhone.getTrimmedText().takeIf { it.isNotEmpty() },
                electronicFenceTitle = etStationName.getTrimmedText().takeIf { it.isNotEmpty() },
                startTime = startDate,
                endTime = endDate
            )
            viewModel.loadInspectionList(isSitePatrol == "true")
        }
    }

    private fun setupClickListeners() {
        // The search field only opens the filter dialog.
        binding.etSearch.setOnClickListener {
            searchDialog?.show()
        }

        binding.tvAdd.setOnClickListener {
            if (isSitePatrol == "true") {
                RouterManager.navigate("/app/add_site_patrol")
            } else {
                RouterManager.navigate("/app/add_vehicle_patrol")
            }
        }
    }

    private fun setupLocationHelper() {
        locationHelper = LocationHelper(this)
        locationHelper.start()
        // Every fix goes through the companion's onLocationChanged.
        locationHelper.setOnLocationUpdatedListener { lat, lng -> onLocationChanged(this, lat, lng) }
    }

    /**
     * First step of a two-dialog chain, opening on today's date. Picking a start date opens the
     * end picker. Cancelling either dialog leaves the label as it was, though a picked start date
     * is already stored.
     */
    fun showDateRangePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(this, { _, y, m, d -> onStartDateSet(y, m, d) }, year, month, day).show()
    }

    /**
     * Calendar months are zero-based, so m = 0 is January. The time-of-day fields keep the current
     * time, but only the yyyy-MM-dd part is kept.
     */
    fun onStartDateSet(y: Int, m: Int, d: Int) {
        val selectedDate = Calendar.getInstance()
        selectedDate.set(y, m, d)
        startDate = dateFormat.format(selectedDate.time)
        // Selecting end date
        showEndDatePicker()
    }

    fun showEndDatePicker() {
        val calendar = Calendar.getInstance()
        DatePickerDialog(this, { _, y, m, d -> onEndDateSet(y, m, d) },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * The label is rewritten only here, as "start 至 end", once both dates are set.
     */
    fun onEndDateSet(y: Int, m: Int, d: Int) {
        val selectedDate = Calendar.getInstance()
        selectedDate.set(y, m, d)
        endDate = dateFormat.format(selectedDate.time)
        searchBinding?.tvTimeRange?.text = "$startDate 至 $endDate"
    }

    /**
     * Errors from the base class are shown to the user as a message.
     */
    override fun handleErrorState(error: String) {
        showMessage(error)
    }

    /**
     * The coordinates are stored as Double.toString strings and take effect on the next load.
     */
    companion object {
        /** 定位更新：只更新请求里的位置，列表不在此刷新 */
        @JvmStatic
        fun onLocationChanged(activity: SitePatrolListActivity, lat: Double, lng: Double) {
            // Only the location part of the request changes; the list is not reloaded here
            activity.viewModel.request = activity.viewModel.request.copy(latitude = lat.toString(), longitude = lng.toString())
        }
    }

    /**
     * Inner class so it can read isSitePatrol and hand the enclosing activity to the click
     * listeners.
     */
    inner class PatrolViewHolder(view: View) : BaseViewHolder<ElectronicFenceInspectionItem>(view) {
        private val orderNoText: TextView = view.findViewById(R.id.tvOrderNo)
        private val statusText: TextView = view.findViewById(R.id.tvStatus)
        private val inspectorText: TextView = view.findViewById(R.id.tvInspector)
        private val phoneText: TextView = view.findViewById(R.id.tvPhone)
        private val stationText: TextView = view.findViewById(R.id.tvStation)
        private val timeText: TextView = view.findViewById(R.id.tvTime)
        private val addressText: TextView = view.findViewById(R.id.tvAddress)
        private val feedbackText: TextView = view.findViewById(R.id.tvFeedback)
        private val auditButton: TextView = view.findViewById(R.id.btn_audit)
        private val detailButton: TextView = view.findViewById(R.id.btn_detail)

        override fun bind(position: Int, item: ElectronicFenceInspectionItem) {
            // Listeners are reset on every bind because recycled views would otherwise keep the
            // previous item's record. The detail and audit buttons each get their own
            // PatrolRouteClickListener, built with the activity and item in opposite argument
            // orders.
            detailButton.setOnClickListener(PatrolRouteClickListener(this@SitePatrolListActivity, item))
            val auditClickListener = PatrolRouteClickListener(item, this@SitePatrolListActivity)
            auditButton.setOnClickListener(auditClickListener)

            // The audit button is visible only when the flag is 1.
            setViewVisible(auditButton, item.isShowAuditButton == 1)

            orderNoText.text = "巡检编号：${item.orderNo}"

            statusText.text = item.auditStatus
            inspectorText.text = "巡检人：${item.operatorUserName}"
            phoneText.text = "手机号：${item.operatorUserTel}"
            // Site mode shows the fence title, while vehicle mode shows the vehicle SN.
            var stationInfo = StringBuilder()
            if (isSitePatrol == "true") {
                stationInfo.append("巡检站点：${item.electronicFenceTitle}")
            } else {
                stationInfo.append("车辆SN：${item.sn}")
            }
            stationText.text = stationInfo.toString()
            timeText.text = "巡检时间：${item.inspectionTime}"
            addressText.text = "巡检地址：${item.address}"
            // Both branches set visibility because a recycled row may still show feedback from an
            // earlier item.
            if (item.auditFeedback.isNotEmpty()) {
                feedbackText.text = "审核意见：${item.auditFeedback}"
                feedbackText.visibility = View.VISIBLE
            } else {
                feedbackText.visibility = View.GONE
            }
        }
    }
}
