/*
 * Shows a heat map of point counts on a Tencent map, with a start/end date filter, pickup and
 * return tabs, and a collapsible store list. Picking a date or switching tabs writes into the view
 * model's mutable state and calls loadHeatData. The heatData and storeList flows are collected in
 * lifecycleScope, and date changes are observed to refresh the date labels. addHeatMapData keeps a
 * single tile overlay in currentHeatMapOverlay and replaces it on each redraw. The map view's
 * resume, pause and destroy calls follow the activity lifecycle.
 */
package com.evlavik.bicyclemanager.ui.heatmap

import android.app.DatePickerDialog
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityHeatMapBinding
import com.evlavik.bicyclemanager.network.model.HeatDataPoint
import com.evlavik.bicyclemanager.network.model.HeatStoreData
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener
import com.evlavik.bicyclemanager.utils.showMessage
import com.tencent.map.sdk.utilities.heatmap.HeatMapTileProvider
import com.tencent.map.sdk.utilities.heatmap.WeightedLatLng
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlay
import com.tencent.tencentmap.mapsdk.maps.model.TileOverlayOptions
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Route(path = "/app/heat_map_stat")
class HeatMapActivity : BaseActivity<ActivityHeatMapBinding, HeatMapViewModel>() {

    override val binding by lazy { ActivityHeatMapBinding.inflate(layoutInflater) }
    override val viewModel: HeatMapViewModel by viewModels()

    internal lateinit var storeAdapter: HeatStoreAdapter
    internal lateinit var tencentMap: TencentMap
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Holds the only heat overlay drawn, so the next redraw or onDestroy can remove it. It is null
     * until data has been drawn.
     */
    private var currentHeatMapOverlay: TileOverlay? = null

    /**
     * The map and adapter are assigned first, because the listeners and callbacks set up later use
     * tencentMap and storeAdapter.
     */
    override fun setupViews() {
        setupMapView()
        setupRecyclerView()
        setupClickListeners()
        setupTabSelection()
        
        // 设置初始时间文本
        binding.tvStartTime.text = "请选择开始时间"
        binding.tvEndTime.text = "请选择结束时间"
    }

    override fun observeViewModel() {
        super.observeViewModel()
        
        // Each flow is collected in its own coroutine, because collect suspends and would block a
        // second collector placed after it.
        lifecycleScope.launch {
            viewModel.heatData.collect(HeatMapActivityObserveViewModelClosure1x1(this@HeatMapActivity))
        }

        lifecycleScope.launch {
            viewModel.storeList.collect(HeatMapActivityObserveViewModelClosure2x1(this@HeatMapActivity))
        }

        // Both dates share one refresh, because updateTimeDisplay rewrites both labels together.
        viewModel.startDate.observe(this, HeatMapActivitySamAndroidxLifecycleObserverClosure0 { updateTimeDisplay() })
        viewModel.endDate.observe(this, HeatMapActivitySamAndroidxLifecycleObserverClosure0 { updateTimeDisplay() })
    }

    /**
     * 设置地图视图
     */
    private fun setupMapView() {
        val map = binding.mapView.map
        tencentMap = map
        tencentMap.setMyLocationEnabled(true)
        tencentMap.setMapType(1000)
        tencentMap.getUiSettings().apply {
            setZoomControlsEnabled(false)
            setMyLocationButtonEnabled(false)
            setCompassEnabled(true)
        }
        // 设置默认缩放级别
        tencentMap.moveCamera(CameraUpdateFactory.zoomTo(11f))
        // Data can arrive before the map finishes loading, so the current heatData value is drawn
        // again once loading completes.
        tencentMap.setOnMapLoadedCallback {
            handleMapLoaded()
        }
    }

    /**
     * An empty list is skipped here. addHeatMapData would only clear an overlay that cannot exist
     * yet.
     */
    fun handleMapLoaded() {
        // 地图加载完成后，如果有热力图数据则添加到地图上
        val heatData = viewModel.heatData.value
        if (heatData.isNotEmpty()) {
            addHeatMapData(heatData)
        }
    }

    private fun setupRecyclerView() {
        storeAdapter = HeatStoreAdapter(HeatStoreAdapter.DiffCallback())
        binding.rvStoreList.apply {
            layoutManager = LinearLayoutManager(this@HeatMapActivity)
            adapter = storeAdapter
        }

        // 设置点击监听
        storeAdapter.onStoreClick = { _: HeatStoreData ->
            hideStoreList()
        }
    }

    private fun setupClickListeners() {
        binding.tvStartTime.setOnClickListener { showDateTimePicker(true) }
        binding.tvEndTime.setOnClickListener { showDateTimePicker(false) }

        binding.ivSearch.setOnClickListener {
            viewModel.loadHeatData()
        }

        binding.btnShowStoreList.setOnClickListener(BatteryClickListener(5, binding, this))

        binding.ivCloseStoreList.setOnClickListener {
            hideStoreList()
        }
    }

    private fun setupTabSelection() {
        binding.tvPickupTab.setOnClickListener {
            selectTab(true)
            // The radius value is 1 for the pickup tab and 2 for the return tab. The query reruns
            // only when the value changes, so tapping the selected tab again does not reload.
            if (viewModel.mutableRadius.value != 1) {
                viewModel.mutableRadius.value = 1
                viewModel.loadHeatData()
            }
        }

        binding.tvReturnTab.setOnClickListener {
            selectTab(false)
            if (viewModel.mutableRadius.value != 2) {
                viewModel.mutableRadius.value = 2
                viewModel.loadHeatData()
            }
        }
    }

    /**
     * The dialog opens on the chosen date when there is one, and on today otherwise. Its
     * zero-based month matches Calendar's, so no offset is needed.
     */
    fun showDateTimePicker(isStartDate: Boolean) {
        val calendar = Calendar.getInstance()
        val initialDate = if (isStartDate) viewModel.startDate.value else viewModel.endDate.value
        initialDate?.let { calendar.time = it }

        DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                if (isStartDate) {
                    // 设置开始时间为当天的00:00:00
                    calendar.set(year, month, dayOfMonth, 0, 0, 0)
                    // Milliseconds are fixed as well, so a start day covers its whole first
                    // millisecond and an end day ends at 23:59:59.999. The two dates together span
                    // every moment of both chosen days.
                    calendar.set(Calendar.MILLISECOND, 0)
                    onStartDateSelected(calendar.time)
                } else {
                    // 设置结束时间为当天的23:59:59
                    calendar.set(year, month, dayOfMonth, 23, 59, 59)
                    calendar.set(Calendar.MILLISECOND, 999)
                    onEndDateSelected(calendar.time)
                }
                // The labels are refreshed here as well as by the LiveData observers.
                updateTimeDisplay()
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * The query runs at once, even when the other date is still unset.
     */
    fun onStartDateSelected(date: Date) {
        viewModel.mutableStartDate.value = date
        viewModel.loadHeatData() // 时间改变时立即查询
    }

    fun onEndDateSelected(date: Date) {
        viewModel.mutableEndDate.value = date
        viewModel.loadHeatData() // 时间改变时立即查询
    }

    private fun selectTab(isPickup: Boolean) {
        if (isPickup) {
            binding.tvPickupTab.setTextColor(getColor(R.color.text_primary))
            binding.tvReturnTab.setTextColor(getColor(R.color.gray_666))
        } else {
            binding.tvPickupTab.setTextColor(getColor(R.color.gray_666))
            binding.tvReturnTab.setTextColor(getColor(R.color.text_primary))
        }
    }

    /**
     * The old overlay is removed before the empty check, so an empty list clears the map instead
     * of leaving stale heat.
     */
    internal fun addHeatMapData(heatData: List<HeatDataPoint>) {
        // 移除旧的热力图覆盖层
        currentHeatMapOverlay?.remove()
        
        if (heatData.isEmpty()) return

        // 从 heatData 中提取坐标
        val weightedLatLngList = heatData.map { data ->
            val latLng = LatLng(data.lat, data.lng)
            // Each point's count becomes its weight. Points with higher counts draw hotter.
            val weight = data.count
            WeightedLatLng(latLng, weight)
        }

        // 创建自定义热力图提供者
        val mProvider = HeatMapTileProvider.Builder()
            .weightedData(weightedLatLngList)
            .radius(50)
            .opacity(0.8)
            .gradient(HeatMapTileProvider.DEFAULT_GRADIENT)
            .build(tencentMap)

        // 使用 TileOverlayOptions 添加热力图层
        val tileOverlayOptions = TileOverlayOptions()
            .tileProvider(mProvider)
            .visibleLevelRange(1, 22)
            .zIndex(100) // 设置Z轴层级

        // The overlay is drawn at z-index 100 across zoom levels 1 through 22, so it sits above
        // lower-indexed layers at every zoom level.
        currentHeatMapOverlay = tencentMap.addTileOverlay(tileOverlayOptions)
    }

    fun showStoreList() {
        binding.layoutStoreList.visibility = View.VISIBLE
        // Each call flips the loading flag, whatever its current value.
        viewModel.mutableLoading.value = !viewModel.mutableLoading.value
    }

    fun hideStoreList() {
        binding.layoutStoreList.visibility = View.GONE
    }

    /**
     * A null date leaves its label unchanged, so the placeholder text from setupViews stays until
     * a date is chosen.
     */
    private fun updateTimeDisplay() {
        // 更新时间显示
        viewModel.startDate.value?.let { date ->
            binding.tvStartTime.text = dateFormat.format(date)
        }
        viewModel.endDate.value?.let { date ->
            binding.tvEndTime.text = dateFormat.format(date)
        }
    }

    override fun handleErrorState(error: String) {
        showMessage(error)
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理热力图覆盖层
        currentHeatMapOverlay?.remove()
        // The overlay is removed and dropped before the map view is destroyed, so no reference is
        // left to the destroyed map.
        currentHeatMapOverlay = null
        binding.mapView.onDestroy()
    }

    companion object {
        // 门店列表展开/收起
        @JvmStatic
        fun onStoreListToggleClick(binding: ActivityHeatMapBinding, activity: HeatMapActivity, view: View) {
            // @JvmStatic makes this callable as a plain static method. It takes the binding and
            // activity explicitly because a companion object has no activity instance.
            if (binding.layoutStoreList.visibility == View.VISIBLE) {
                activity.hideStoreList()
            } else {
                activity.showStoreList()
            }
        }
    }
}
