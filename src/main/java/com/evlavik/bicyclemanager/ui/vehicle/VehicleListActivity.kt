/*
 * Shows a vehicle list that the view model loads page by page, with a filter panel, serial-number
 * search, a sort toggle and buttons on each card. setupViews starts location and installs the
 * adapter and filter panel. initData sends the first refresh load using the helper's current
 * coordinates and wires the search, clear and sort controls. Those controls and the filter panel
 * each call viewModel.loadVehicleList, with refresh = true to restart the list; the scroll
 * listener passes refresh = false to append the next page. observeViewModel feeds the vehicles
 * flow into the adapter and toggles the empty view.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityVehicleListBinding
import com.evlavik.bicyclemanager.network.model.VehicleListItem
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.battery.getTrimmedText
import com.evlavik.bicyclemanager.ui.vehicle.adapter.VehicleListAdapter
import com.evlavik.bicyclemanager.ui.widget.MapRightControlsWidget
import com.evlavik.bicyclemanager.ui.widget.VehicleListFilterPanel
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.setVisible
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 车辆列表页面
 */
@Route(path = "/app/vehicle_list")
class VehicleListActivity : BaseActivity<ActivityVehicleListBinding, VehicleListViewModel>() {
    override val binding: ActivityVehicleListBinding by lazy {
        ActivityVehicleListBinding.inflate(layoutInflater)
    }
    override val viewModel: VehicleListViewModel by viewModels()

    /**
     * 车辆列表适配器。
     */
    private lateinit var vehicleListAdapter: VehicleListAdapter

    /**
     * Sort direction flag. It starts true, and each tap on tvSort flips it before reloading, so
     * the first tap sends sortOrder 0 and the next sends 1.
     */
    private var isUpSoc = true

    /**
     * 定位能力。
     */
    private val locationHelper by lazy { LocationHelper(this) }

    /**
     * vehicleListAdapter is lateinit, so setupRecyclerView must run before the vehicles collector
     * calls submitList on it.
     */
    override fun setupViews() {
        locationHelper.start()
        setupRecyclerView()
        setupFilterPanel()
    }

    /**
     * 初始化车辆列表。
     */
    private fun setupRecyclerView() {
        vehicleListAdapter = createAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = vehicleListAdapter

        // 添加滚动监听，实现加载更多
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast holds only because setupRecyclerView installs a LinearLayoutManager
                // before this listener is added.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition: Int =
                    layoutManager.findFirstVisibleItemPosition()

                // 滚动到底部且不在加载状态且有更多数据时触发
                if (viewModel.loadingData.value != true && viewModel.mutableHasMore.value) {
                    val loadThreshold = totalItemCount - 3 // 提前3项加载
                    // With 20 items the threshold is 17. If the first visible position is 10 and 7
                    // rows are on screen, 10 + 7 = 17, so the next page is requested.
                    if (firstVisibleItemPosition + visibleItemCount >= loadThreshold) {
                        // This passes the view model's stored lat, lng and filterData, so the
                        // appended page uses the same query as the rows already shown.
                        viewModel.loadVehicleList(lat = viewModel.lat, lng = viewModel.lng, filterData = viewModel.filterData, refresh = false)
                    }
                }
            }
        })
    }

    /**
     * The first lambda handles a tap on a whole card. The second receives the tapped button view
     * and routes it by id.
     */
    fun createAdapter(): VehicleListAdapter = VehicleListAdapter(
        { onItemClick(it) },
        { view, item -> onItemButtonClick(view, item) }
    )

    /**
     * 初始化筛选浮动面板。
     */
    private fun setupFilterPanel() {
        binding.filterPanel.onFilterConfirmListener = { filterData ->
            onFilterConfirmed(filterData)
        }
        // Clearing the stored filter also makes later scroll loads unfiltered, not just this
        // refresh.
        binding.filterPanel.onFilterResetListener = {
            viewModel.filterData = null
            viewModel.loadVehicleList(lat = viewModel.lat, lng = viewModel.lng, filterData = viewModel.filterData, refresh = true)
        }
        binding.ivFilter.setOnClickListener { binding.filterPanel.expand() }
    }

    fun onFilterConfirmed(filterData: VehicleListFilterPanel.FilterData) {
        // The panel's values are copied field by field into the filter type the view model stores.
        // Scroll loads read that stored value, so they keep the confirmed filter.
        viewModel.filterData = MapRightControlsWidget.FilterData(
            filterData.vehicleStatus,
            filterData.vehicleArea,
            filterData.sn,
            filterData.chejiahao,
            filterData.chepaihao,
            filterData.outTimeOrderHour,
            filterData.isCarOff,
            filterData.isRiding,
            filterData.isRepairStop,
            filterData.carUnusedTime,
            filterData.isOperateOwn,
            filterData.minSoc,
            filterData.maxSoc
        )
        viewModel.loadVehicleList(lat = viewModel.lat, lng = viewModel.lng, filterData = viewModel.filterData, refresh = true)
    }

    override fun initData() {
        super.initData()
        // location.first is used as latitude and location.second as longitude for the initial
        // refresh.
        viewModel.loadVehicleList(lat = locationHelper.location.first, lng = locationHelper.location.second, refresh = true)
        binding.tvSearch.setOnClickListener {
            val sn = getTrimmedText(binding.etSn)
            // The text is trimmed first, so input made only of spaces does not start a search.
            if (sn.isEmpty()) return@setOnClickListener
            viewModel.loadVehicleList(sn = sn, refresh = true)
        }
        binding.etSn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // A null Editable counts as empty, so the clear icon shows only when there is
                // text.
                binding.ivClear.setVisible(p0?.isNotEmpty() == true)
            }

        })
        binding.ivClear.setOnClickListener {
            binding.etSn.text.clear()
            // After the text is cleared, the list reloads from the start without an sn argument.
            viewModel.loadVehicleList(refresh = true)
        }
        binding.tvSort.setOnClickListener {
            isUpSoc = !isUpSoc
            // The arrow points up (0°) for sortOrder 1 and turns 180° for sortOrder 0.
            binding.ivSort.rotation = if (isUpSoc) 0f else 180f
            viewModel.loadVehicleList(sortOrder = if (isUpSoc) 1 else 0, refresh = true)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // Collection runs while the activity is at least CREATED. collectLatest drops a list
            // that is still being handled when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.vehicles.collectLatest { list ->
                    binding.emptyView.setVisible(list.isEmpty())
                    vehicleListAdapter.submitList(list)
                }
            }
        }
        lifecycleScope.launch(
            block = VehicleListActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.carsStatus, this)
        )
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    /**
     * 处理车辆卡片上的按钮点击事件。
     */
    private fun onItemButtonClick(view: View, item: VehicleListItem) {
        // Taps on any view whose id is not listed here are ignored.
        when (view.id) {
            R.id.btn_enable -> {
                // Enable sends status 1 and disable sends status 0 for the card's snId.
                viewModel.updateVehicleStatus(item.snId, 1)
            }

            R.id.btn_disable -> {
                viewModel.updateVehicleStatus(item.snId, 0)
            }

            R.id.btn_repair -> {
                // The repair route gets the numeric snId as a string under the key "snId". The
                // detail route below gets the text sn under the key "sn".
                RouterManager.navigateWithString("/app/vehicle_edit", "snId", item.snId.toString())
            }

            R.id.btn_detail -> {
                RouterManager.navigateWithString("/app/vehicle_detail", "sn", item.sn)
            }
        }
    }

    companion object {
        /**
         * A static bridge that forwards to the activity's private button handler.
         */
        @JvmStatic
        fun onItemButtonClick(activity: VehicleListActivity, view: View, item: VehicleListItem) {
            activity.onItemButtonClick(view, item)
        }

        /**
         * 处理车辆条目点击。
         */
        @JvmStatic
        fun onItemClick(item: VehicleListItem) {

        }
    }
}
