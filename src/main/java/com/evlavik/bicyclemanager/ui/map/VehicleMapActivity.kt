/*
 * Shows vehicles, fences and a vehicle popup on a Tencent map in one of two modes chosen by a
 * routed string: a move-vehicle map filtered by idle hours and a battery-swap map filtered by a
 * charge range. setupViews builds the map, filter groups, side controls and popup, initData issues
 * the first load, and observeViewModel starts one collector per view model flow plus a LiveData
 * observer for electronic fences. Vehicles are drawn either through a ClusterManager or from a
 * cancellable marker coroutine. The marker lists and the three polygon lists hold what must be
 * removed before each redraw. Camera moves are debounced through a Runnable posted on the MapView,
 * and the MapView lifecycle is forwarded from onPause, onResume and onDestroy.
 */
package com.evlavik.bicyclemanager.ui.map

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityVehicleMapBinding
import com.evlavik.bicyclemanager.databinding.CustomMarkerYunweiBinding
import com.evlavik.bicyclemanager.network.model.CarCode
import com.evlavik.bicyclemanager.network.model.CarParkingListResponse
import com.evlavik.bicyclemanager.network.model.CarSimpleDetail
import com.evlavik.bicyclemanager.network.model.ElectronicFenceServiceListResponse
import com.evlavik.bicyclemanager.network.model.GetCarParkingListRequest
import com.evlavik.bicyclemanager.network.model.MoveVehicleListResponse
import com.evlavik.bicyclemanager.network.model.VehicleInfo
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.dialog.CommonConfirmDialog
import com.evlavik.bicyclemanager.ui.widget.IconTextView
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog
import com.evlavik.bicyclemanager.ui.widget.MapRightControlsWidget.FilterData
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.evlavik.bicyclemanager.utils.visible
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.Polygon
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterManager
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.view.DefaultClusterRenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import com.cdgj.app.R

/**
 * ARouter registers the activity under this path. isVehicleMapMode is lateinit, so reading it in
 * setupViews throws unless ARouter.inject has set it from the launch extras.
 */
@Route(path = "/app/vehicle_map")
class VehicleMapActivity :
    BaseActivity<ActivityVehicleMapBinding, VehicleMapViewModel>(), TencentLocationListener {

    override val viewModel: VehicleMapViewModel by viewModels()
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be touched from the main
     * thread.
     */
    override val binding: ActivityVehicleMapBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVehicleMapBinding.inflate(layoutInflater)
    }

    /**
     * setupViews turns this into vehicleMapMode with String.toBoolean. Only a case-insensitive
     * "true" selects the move-vehicle map; any other text, such as "1", selects the swap map.
     */
    @Autowired
    lateinit var isVehicleMapMode: String

    private lateinit var mapView: MapView
    /**
     * Assigned in setupMapView. Handlers that can run before that point check isInitialized first.
     */
    internal lateinit var tencentMap: TencentMap
    private lateinit var mLocationManager: TencentLocationManager //定位用
    /**
     * The single location pin. updateCenterMarker removes the previous pin before adding a new
     * one, so at most one exists.
     */
    private var centerMarker: Marker? = null
    /**
     * The pending debounced refresh. onCameraChange, clearMarkers and onDestroy all remove it from
     * the MapView queue, so a stale refresh cannot fire after a newer move or after teardown.
     */
    private var cameraChangeRunnable: Runnable? = null
    /**
     * true selects the move map: idle-hour buttons, topPanel and filterPanel. false selects the
     * swap map: charge radios, the "2" panels, and the open, swap and refresh buttons in the
     * popup.
     */
    var vehicleMapMode = true

    /**
     * Created on first use. Loading-state, error and marker paths all dismiss it only when it is
     * showing.
     */
    internal val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Individual markers drawn outside cluster mode. clearMarkers removes each one from the map
     * and then empties the list.
     */
    internal val currentMarkers = mutableListOf<Marker>()//非聚合点

    /**
     * Flipped by the polymerized button. addMarkers clusters only while this is true and more than
     * 100 vehicles arrive.
     */
    private var isClusterMode = false //是否显示聚合点

    private val clusterMarkers = mutableListOf<Marker>() //聚合点

    private lateinit var mClusterManager: ClusterManager<MarkerClusterItem>

    /**
     * Set to the service-area centre in handleElectronicFenceServiceListResponse. refreshMapData
     * and loadParkingFences prefer it over the camera target. onLocationChanged only moves the
     * camera and does not update it.
     */
    internal var currentLocation: LatLng? = null

    /**
     * Set true by addMarkers and false by clearMarkers and onDestroy.
     */
    private var isAddingMarkers = false //是否正在添加标记

    /**
     * The running marker coroutine. It is cancelled before a replacement starts and in
     * clearMarkers, so two runs never draw at once.
     */
    private var markerJob: Job? = null

    // 防抖延迟时间（毫秒）
    private val cameraChangeDelay = 300L

    /**
     * Service-area polygons, replaced as a whole by setFenceService.
     */
    private val fencePolygons = mutableListOf<Polygon>()
    /**
     * Parking polygons. They are kept so that clearParkingFences can remove them when the toggle
     * goes off or new data is drawn.
     */
    private val parkingFencePolygons = mutableListOf<Polygon>()
    /**
     * No-parking polygons, removed by clearNoParkingFences before each redraw.
     */
    private val noParkingFencePolygons = mutableListOf<Polygon>()

    // 当前数据
    internal var currentVehicles = listOf<VehicleInfo>()
    /**
     * Idle-hour filter as a string of hours. It starts at "24", and onFilterConfirm or reset sets
     * it to null in swap mode.
     */
    var currentTimeFilter: String? = "24"
    /**
     * Last confirmed advanced filter. While it is null, charge-radio taps load without any filter
     * data and without a time filter.
     */
    private var filterData: FilterData? = null
    /**
     * The charge bounds start at 0–30, matching the middle charge radio.
     */
    var maxSoc = 30
    var minSoc = 0

    /**
     * inject must run before isVehicleMapMode is read. setupMapView must run before any handler
     * that reaches tencentMap, the cluster manager or the location manager.
     */
    override fun setupViews() {
        ARouter.getInstance().inject(this)
        vehicleMapMode = isVehicleMapMode.toBoolean()
        setupMapView()
        setupFilterButtons()
        setupLeftControls()
        setupRightControls()
        setupVehicleInfoPopup()

        // Exactly one panel pair is shown: the plain pair in move mode and the "2" pair in swap
        // mode.
        binding.filterPanel.visible(vehicleMapMode)
        binding.topPanel.visible(vehicleMapMode)
        binding.topPanel2.visible(!vehicleMapMode)
        binding.filterPanel2.visible(!vehicleMapMode)

        // 跳转到挪车指引
        binding.btnGoToMove.setOnClickListener {
            RouterManager.navigate("/app/move_vehicle_guide")
        }
    }

    private var isParkingFenceVisible = false
    private var isNoParkingFenceVisible = false

    /**
     * The first load uses the view model's stored coordinates. Move mode asks for the 24-hour band
     * with charge 0–100. Swap mode sends no time filter and the current minSoc..maxSoc, which is
     * 0–30 at start.
     */
    override fun initData() {
        if (vehicleMapMode) {
            viewModel.loadVehicleData(
                viewModel.latitude,
                viewModel.longitude,
                "24",
                0,
                100,
                isVehicleMapMode = vehicleMapMode
            )
        } else {
            viewModel.loadVehicleData(
                viewModel.latitude,
                viewModel.longitude,
                null,
                minSoc,
                maxSoc,
                isVehicleMapMode = vehicleMapMode
            )
        }
        if (vehicleMapMode) {
            binding.titleBar.setTitle("挪车地图")
        } else {
            binding.titleBar.setTitle("换电地图")
        }
        // Passes the mode on to the right-hand filter panel.
        binding.mapRightControls.setVehicleMapMode(vehicleMapMode)
    }

    /**
     * Resolves a resource by name after lowercasing it, so "S3" looks up "s3". getIdentifier
     * returns 0 when nothing matches, and that is reported as -1.
     */
    private fun getResourceId(context: Context, name: String, defType: String): Int {
        val resourceId = context.resources.getIdentifier(
            name.lowercase(Locale.ROOT),
            defType,
            context.packageName
        )
        return if (resourceId == 0) -1 else resourceId
    }

    /**
     * 批量添加围栏
     */
    private fun addFencesInBatches(fences: List<Fence>) {
        // An empty list launches no coroutine.
        if (fences.isEmpty()) return
        lifecycleScope.launch(block = VehicleMapActivityAddFencesInBatchesClosure(this, fences))
    }

    /**
     * Skips fences with no points and calls made before the map exists. The returned polygon is
     * not stored in any polygon list, so none of the clear methods remove it. Any exception while
     * building or adding the polygon is logged and swallowed.
     */
    internal fun addFenceToMap(fence: Fence) {
        if (fence.polylineList.isEmpty() || !::tencentMap.isInitialized) return

        try {
            // This fence type exposes its coordinates as latLat and lagLng.
            val latLngPoints = fence.polylineList.map { LatLng(it.latLat, it.lagLng) }

            // 获取围栏颜色
            val (fillColor, strokeColor) = getFenceColors(fence.fenceType)

            // zIndex -1 keeps fences beneath vehicle markers. The fill is the base colour with
            // reduced alpha (see getFenceColors).
            val polygonOptions = PolygonOptions()
                .addAll(latLngPoints)
                .fillColor(fillColor) // 中心填充色
                .strokeColor(strokeColor) // 边缘划线颜色
                .strokeWidth(8f) // 划线宽度
                .zIndex(-1) // 保证点标记在围栏之上

            tencentMap.addPolygon(polygonOptions)
        } catch (e: Exception) {
            Log.e("sjy", "Error adding fence: ${e.message}")
        }
    }

    /**
     * 按每批50个分批添加车辆标记，批次之间间隔20毫秒
     */
    internal suspend fun addMarkersInBatchesAsync(vehicles: List<VehicleInfo>) {
        val keepAdding = true
        val batchSize = 50
        var start = 0
        // Works through the list in slices of 50 and stops early once the activity is finishing or
        // destroyed. For example, 120 vehicles run as slices 0–50, 50–100 and 100–120, with a 20
        // ms pause after each of the first two slices.
        while (start < vehicles.size && keepAdding && !isFinishing && !isDestroyed) {
            val end = minOf(start + batchSize, vehicles.size)
            for (vehicle in vehicles.subList(start, end)) {
                if (keepAdding && !isFinishing && !isDestroyed) {
                    try {
                        // Each vehicle gets its own hop to the main thread. A failure for one
                        // vehicle is printed and the loop continues with the next.
                        withContext(
                            Dispatchers.Main,
                            VehicleMapActivityAddMarkersInBatchesAsyncClosure2x1(this, vehicle)
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (end < vehicles.size) {
                delay(20)
            }
            start = end
        }
        // This final main-thread step also runs when the loop ended early because the activity was
        // closing.
        withContext(Dispatchers.Main, VehicleMapActivityAddMarkersInBatchesAsyncClosure3(this))
    }

    /**
     * 逐个添加车辆标记
     */
    internal suspend fun addMarkersDirectly(vehicles: List<VehicleInfo>) {
        // Adds the vehicles without slicing or pauses. The early return on a closing activity also
        // skips the final main-thread step.
        for (vehicle in vehicles) {

            if (isFinishing || isDestroyed) {
                return
            }

            try {
                withContext(
                    Dispatchers.Main,
                    VehicleMapActivityAddMarkersDirectlyClosure2x1(this, vehicle)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        withContext(Dispatchers.Main, VehicleMapActivityAddMarkersDirectlyClosure3(this))
    }

    /**
     * 批量添加车辆标记
     */
    private fun addMarkersInBatches(vehicles: List<VehicleInfo>) {
        // No coroutine starts for an empty list, so the loading dialog is dismissed here instead.
        if (vehicles.isEmpty()) {
            loadingDialog.dismissIfShowing()
            return
        }

        // 使用协程
        markerJob?.cancel()
        // Cancelling first means a previous run stops at its next suspension point, either
        // withContext or delay.
        markerJob = lifecycleScope.launch(block = VehicleMapActivityAddMarkersInBatchesClosure(this, vehicles))
    }

    /**
     * 清除非聚合点
     */
    private fun clearMarkers() {
        // The job is cancelled before the lists are cleared, so a running batch does not keep
        // adding markers after this point. The pending camera refresh is also dropped.
        isAddingMarkers = false
        markerJob?.cancel()
        markerJob = null
        // 取消延迟任务
        cameraChangeRunnable?.let {
            mapView.removeCallbacks(it)
        }

        // 清除当前所有标记
        currentMarkers.forEach { it.remove() }
        currentMarkers.clear()

        // 清除聚合点
        clusterMarkers.forEach { it.remove() }
        clusterMarkers.clear()
    }

    /**
     * Inflates the marker layout with no parent. The caption is ownRealName and the icon is the
     * mipmap named "s" plus the status, so status 3 gives "s3".
     */
    internal fun createCustomMarker(vehicle: VehicleInfo): View {
        // 将点标记的布局文件转换成View
        val markerBinding = CustomMarkerYunweiBinding.inflate(LayoutInflater.from(this), null, false)
        markerBinding.tvFaultType.text = vehicle.ownRealName
        markerBinding.ivVehicle.setImageResource(getMipmapId("s${vehicle.status}"))
        return markerBinding.root
    }

    fun getMipmapId(name: String): Int {
        return getResourceId(this, name, "mipmap")
    }

    /**
     * 初始化定位数据
     */
    private fun initLocation() {
        // Must run before getCurrentLocation, which uses the lateinit manager. setupMapView calls
        // it.
        mLocationManager = TencentLocationManager.getInstance(this)
    }

    /**
     * Requires tencentMap, so setupMapView calls this only after assigning the map. The algorithm
     * groups points within the configured distance. The renderer draws groups of fewer than 3 as
     * single items, which pass through onBeforeClusterItemRendered, and uses the buckets as count
     * bands.
     */
    private fun initClusterManager() {
        // 创建聚合管理器
        mClusterManager = ClusterManager<MarkerClusterItem>(this, tencentMap)

        // 配置聚合算法参数
        val algorithm = NonHierarchicalDistanceBasedAlgorithm<MarkerClusterItem>(this)
        algorithm.setMaxDistanceAtZoom(50) // 设置聚合半径
        mClusterManager.setAlgorithm(algorithm)

        // 自定义聚合渲染
        val renderer = CustomIconClusterRenderer(
            tencentMap,
            mClusterManager
        )
        renderer.minClusterSize = 3 // 设置最小聚合数量为3个
        renderer.setBuckets(intArrayOf(10, 25, 50, 100)) // 设置聚合数量分段
        mClusterManager.setRenderer(renderer)
    }

    private fun getCurrentLocation() {
        val request =
            TencentLocationRequest.create() //创建定位请求
                .setGpsFirst(false)
                .setRequestLevel(1)
                .setInterval(1000) //设置周期定位的时间间隔以毫秒为单位
                .setAllowCache(true) //允许使用缓存
                .setAllowDirection(false)
                .setAllowGPS(true)
                .setIndoorLocationMode(false)
        // Asks for one fresh fix. The result is delivered to onLocationChanged on the main looper.
        mLocationManager.requestSingleFreshLocation(
            request,
            this,
            Looper.getMainLooper()
        )
    }

    override fun onLocationChanged(
        location: TencentLocation?,
        error: Int,
        reason: String?
    ) {
        // Only a non-null location with ERROR_OK moves the camera and shows the toast. Any other
        // result is ignored without feedback.
        if (location != null) {
            // 定位成功
            if (error == TencentLocation.ERROR_OK) { // 定位回调成功
                moveToLocation(LatLng(location.latitude, location.longitude))
                Toast.makeText(this@VehicleMapActivity, "定位成功", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 加载停车区围栏
     */
    private fun loadParkingFences() {
        // 根据 longitude latitude 加载围栏数据
        val centerLat = currentLocation?.latitude ?: tencentMap.cameraPosition.target.latitude
        val centerLon = currentLocation?.longitude ?: tencentMap.cameraPosition.target.longitude

        viewModel.loadParkingFences(
            GetCarParkingListRequest(
                longitude = centerLon.toString(),
                latitude = centerLat.toString()
            )
        )
    }

    private fun loadNoParkingFences() {
        viewModel.loadNoParkingFences()
    }

    /**
     * Uses the same centre choice as loadParkingFences. It passes only the time filter and the
     * mode, not minSoc, maxSoc or filterData.
     */
    private fun refreshMapData() {
        val location = currentLocation
        if (location != null) {
            viewModel.loadVehicleData(
                location.latitude,
                location.longitude,
                currentTimeFilter,
                isVehicleMapMode = vehicleMapMode
            )
        } else {
            val target = tencentMap.cameraPosition.target
            viewModel.loadVehicleData(
                target.latitude,
                target.longitude,
                currentTimeFilter,
                isVehicleMapMode = vehicleMapMode
            )
        }
    }

    /**
     * 显示服务区围栏
     */
    private fun setFenceService(fenceList: List<com.evlavik.bicyclemanager.network.model.Fence>) {
        // 移除旧的围栏
        fencePolygons.forEach { it.remove() }
        // Old service polygons go first, so repeated responses do not stack.
        fencePolygons.clear()
        // 显示新围栏
        fenceList.forEach { fence ->
            if (fence.polylineList.isNotEmpty()) {
                // The fill keeps the RGB part and sets the alpha to 0x50. For example, 0xFF7D28D1
                // becomes 0x507D28D1. This fence type reads latitude and longitude, unlike the one
                // used in addFenceToMap.
                val fenceColor = Color.parseColor("#7d28d1")
                val polygonOptions = PolygonOptions().addAll(
                    fence.polylineList.map {
                        LatLng(
                            it.latitude,
                            it.longitude
                        )
                    }
                )
                    .fillColor(fenceColor and 0x00FFFFFF or 0x50000000) // 半透明填充
                    .strokeColor(fenceColor) // 边框颜色
                    .strokeWidth(8f)
                    .zIndex(-1)
                // Fences without points are skipped. Drawn polygons are kept so that the next call
                // can remove them.
                val polygon = tencentMap.addPolygon(polygonOptions)
                fencePolygons.add(polygon)
            }
        }
    }

    /**
     * 时间与电量筛选按钮
     */
    private fun setupFilterButtons() {
        // Maps the checked button to an hour string, with unknown ids falling back to "24". The
        // load always asks for charge 0–100 without filterData and leaves minSoc and maxSoc
        // unchanged. RadioGroup.check calls from onFilterConfirm and reset also reach this
        // listener whenever they change the selection, which issues an extra load.
        binding.filterGroup.setOnCheckedChangeListener { group, checkedId ->
            val timeFilter = when (checkedId) {
                R.id.btn_filter_0h -> "0" // 1~23小时
                R.id.btn_filter_24h -> "24" // 24~47小时
                R.id.btn_filter_48h -> "48" // 48~71小时
                R.id.btn_filter_72h -> "72" // ≥72小时
                else -> "24"
            }
            currentTimeFilter = timeFilter

            viewModel.loadVehicleData(
                viewModel.latitude,
                viewModel.longitude,
                currentTimeFilter,
                0,
                100,
                isVehicleMapMode = vehicleMapMode
            )
        }

        // onFilterConfirm sets the tag to "tag" around its own check calls, so programmatic
        // selection does not start a second load here. The reset listener checks this group
        // without setting the tag, so its selection does trigger a load here.
        binding.socFilter.setOnCheckedChangeListener { group, checkedId ->
            if (group.tag != null && group.tag == "tag") {
                return@setOnCheckedChangeListener
            }
            // Low is 0–10, middle is 0–30, so it includes low, and high is 31–100. Any other id,
            // such as -1 after clearCheck, keeps the previous bounds.
            when (checkedId) {
                R.id.rBLowSoc -> {
                    minSoc = 0
                    maxSoc = 10
                }

                R.id.rBMiddleSoc -> {
                    minSoc = 0
                    maxSoc = 30
                }

                R.id.rBHighSoc -> {
                    minSoc = 31
                    maxSoc = 100
                }
            }

            val currentFilterData = filterData
            // With no confirmed filter, the load sends no time filter. Otherwise it adds
            // currentTimeFilter and the saved filter data.
            if (currentFilterData == null) {
                viewModel.loadVehicleData(
                    viewModel.latitude,
                    viewModel.longitude,
                    null,
                    minSoc,
                    maxSoc,
                    isVehicleMapMode = vehicleMapMode
                )
            } else {
                viewModel.loadVehicleData(
                    viewModel.latitude,
                    viewModel.longitude,
                    currentTimeFilter,
                    minSoc,
                    maxSoc,
                    currentFilterData,
                    vehicleMapMode
                )
            }
        }
    }

    /**
     * 设置左侧控件
     */
    private fun setupLeftControls() {
        // findViewById may return null, in which case that control simply gets no listener. Zoom
        // steps are relative, so zoom 12 becomes 13 or 11.
        binding.mapLeftControls.apply {
            findViewById<IconTextView>(R.id.magnify)?.setOnClickListener {
                // 放大一级
                if (this@VehicleMapActivity::tencentMap.isInitialized) {
                    val currentZoom = tencentMap.cameraPosition.zoom
                    tencentMap.animateCamera(CameraUpdateFactory.zoomTo(currentZoom + 1))
                }
            }
            findViewById<IconTextView>(R.id.shrink)?.setOnClickListener {
                // 缩小一级
                if (this@VehicleMapActivity::tencentMap.isInitialized) {
                    val currentZoom = tencentMap.cameraPosition.zoom
                    tencentMap.animateCamera(CameraUpdateFactory.zoomTo(currentZoom - 1))
                }
            }

            // 聚合模式切换
            findViewById<TextView>(R.id.polymerized)?.setOnClickListener {
                // Switching modes wipes the drawn markers and forgets the last vehicle list, then
                // reloads. The reloaded data is drawn under the new mode. The button label shows
                // the mode now active.
                isClusterMode = !isClusterMode
                // 清除旧标记
                clearMarkers()

                currentVehicles = emptyList()

                // 重新加载数据
                refreshMapData()

                Toast.makeText(
                    this@VehicleMapActivity,
                    if (isClusterMode) "已切换到聚合模式" else "已切换到普通模式",
                    Toast.LENGTH_SHORT
                ).show()
                (it as TextView).text = if (isClusterMode) {
                    "点聚\n合"
                } else "普通\n模式"
            }

            // 定位
            findViewById<LinearLayout>(R.id.location)?.setOnClickListener {
                getCurrentLocation()
            }

            // 刷新
            findViewById<LinearLayout>(R.id.refresh)?.setOnClickListener {
                // 重新加载当前数据
                refreshMapData()
            }

            // 卫星模式开关
            onSatelliteToggleListener = { isSatellite ->
                toggleMapType(isSatellite)
            }

            // 停车区
            onParkingToggleListener = { isVisible ->
                toggleParkingFences(isVisible)
            }

            // 禁停区
            onNoParkingToggleListener = { isVisible ->
                toggleNoParkingFences(isVisible)
            }
        }
    }

    /**
     * Showing only requests data, while hiding removes the polygons immediately.
     */
    fun toggleParkingFences(isVisible: Boolean) {
        isParkingFenceVisible = isVisible
        if (isVisible) {
            loadParkingFences()
        } else {
            clearParkingFences()
        }
    }

    private fun clearParkingFences() {
        parkingFencePolygons.forEach { it.remove() }
        parkingFencePolygons.clear()
    }

    /**
     * Same pattern as the parking toggle, but for no-parking areas.
     */
    fun toggleNoParkingFences(isVisible: Boolean) {
        isNoParkingFenceVisible = isVisible
        if (isVisible) {
            loadNoParkingFences()
        } else {
            clearNoParkingFences()
        }
    }

    /**
     * Besides removing polygons, this nulls the view model's noParkingFencesData.
     * showNoParkingFences calls it too, so every redraw also nulls that value.
     */
    private fun clearNoParkingFences() {
        noParkingFencePolygons.forEach { it.remove() }
        noParkingFencePolygons.clear()
        viewModel.noParkingFencesData.value = null
        Log.d("VehicleMapViewModel", "禁停区数据已清除")
    }

    /**
     * 设置地图View
     */
    private fun setupMapView() {
        // The map must be assigned before the cluster manager, settings and listeners, all of
        // which read tencentMap. The load at the end runs only if currentLocation is already
        // known.
        mapView = binding.mapView
        tencentMap = mapView.map
        // 初始化聚合功能
        initClusterManager()
        // 地图基础设置
        setupMapSettings()

        // 监听地图事件
        setupMapListeners()

        // 初始化定位
        initLocation()

        // 加载车辆数据
        currentLocation?.let {
            viewModel.loadVehicleData(
                it.latitude,
                it.longitude,
                currentTimeFilter,
                isVehicleMapMode = vehicleMapMode
            )
        }
    }

    /**
     * Map type 1000 is the normal map per the comment. Rotation and the SDK zoom buttons are off,
     * and the compass is on.
     */
    private fun setupMapSettings() {
        tencentMap.apply {
            // 开启我的位置（需要定位权限）
            isMyLocationEnabled = true
            // 设置地图类型 1011：卫星地图 1000：普通地图
            mapType = 1000
            uiSettings.apply {
                isRotateGesturesEnabled = false
                isZoomControlsEnabled = false
                // 隐藏定位控件
                isMyLocationButtonEnabled = false
                // 显示指南针
                isCompassEnabled = true
            }
        }
    }

    private fun setupMapListeners() {
        tencentMap.apply {
            // 标记点击事件
            setOnMarkerClickListener { marker ->
                val sn = marker.tag as? String ?: ""
                viewModel.getVehicleDetail(sn)
                true
            }

            /**
             * 地图状态变化监听（缩放、移动结束时调用）
             * 作用：更新地图上的标记点
             */
            setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener {
                // Every camera movement cancels the pending refresh. For example, two pans ending
                // 200 ms apart produce one refresh, 300 ms after the second.
                override fun onCameraChange(cameraPosition: CameraPosition) {
                    // 移除之前的延迟任务
                    cameraChangeRunnable?.let { mapView.removeCallbacks(it) }
                }

                override fun onCameraChangeFinished(cameraPosition: CameraPosition?) {
                    // A null position or target skips scheduling.
                    val target = cameraPosition?.target ?: return

                    cameraChangeRunnable?.let { mapView.removeCallbacks(it) }

                    cameraChangeRunnable = Runnable {
                        refreshMapData()
                    }

                    // 延迟执行，避免频繁调用
                    mapView.postDelayed(cameraChangeRunnable!!, cameraChangeDelay)
                }
            })

            // 地图加载完成回调
            addOnMapLoadedCallback {
                handleMapLoaded()
            }
        }
    }

    /**
     * Requests the service area once the map has loaded.
     */
    fun handleMapLoaded() {
        viewModel.loadServiceAreaAndCenter()
    }

    private fun setupRightControls() {
        binding.mapRightControls.apply {
            // 确认
            onFilterConfirmListener = { data -> onFilterConfirm(data) }

            // 重置
            onFilterResetListener = {
                if (vehicleMapMode) {
                    currentTimeFilter = "24"
                    with(this@VehicleMapActivity.binding.filterGroup) {
                        check(R.id.btn_filter_24h)
                    }
                    minSoc = 0
                    maxSoc = 100
                } else {
                    currentTimeFilter = null
                    this@VehicleMapActivity.binding.socFilter.check(R.id.rBMiddleSoc)
                    maxSoc = 30
                }
                val defaultFilterData = FilterData(
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    "0",
                    "0",
                    "0",
                    currentTimeFilter,
                    "0",
                    minSoc,
                    maxSoc
                )

                this@VehicleMapActivity.binding.filterGroup.check(R.id.btn_filter_24h)

                viewModel.loadVehicleData(
                    viewModel.latitude,
                    viewModel.longitude,
                    currentTimeFilter,
                    minSoc,
                    maxSoc,
                    defaultFilterData,
                    vehicleMapMode
                )
            }

            // 筛选面板展开时隐藏其余控件
            onPanelState = { isPanelOpen -> onPanelStateChanged(isPanelOpen) }
        }
    }

    /**
     * The new data is stored before validation, so a rejected swap-mode entry still replaces
     * filterData.
     */
    fun onFilterConfirm(data: FilterData) {
        filterData = data
        // 根据筛选条件重新加载数据
        if (vehicleMapMode) {
            // carUnusedTime must be empty or a decimal integer string for parseInt to succeed;
            // empty is treated as "0". The matching button is checked: "30" selects the 24h
            // button, and 0 matches no branch, leaving the group as it is.
            currentTimeFilter = if (data.carUnusedTime?.isEmpty() == true) {
                "0"
            } else {
                data.carUnusedTime
            }
            val hour = Integer.parseInt(currentTimeFilter!!)
            when {
                hour in 1..23 -> {
                    binding.filterGroup.check(R.id.btn_filter_0h)
                }

                hour in 24..47 -> {
                    binding.filterGroup.check(R.id.btn_filter_24h)
                }

                hour in 48..71 -> {
                    binding.filterGroup.check(R.id.btn_filter_48h)
                }

                hour >= 72 -> {
                    binding.filterGroup.check(R.id.btn_filter_72h)
                }
            }
            minSoc = 0
            maxSoc = 100
        } else {
            // The checks run in order. Min 40 with max 20 fails the first, min -5 the second, and
            // max 120 the third. Each failure shows a toast and stops without loading.
            val minE = data.minSoc
            val maxE = data.maxSoc

            if (maxE < minE) {
                Toast.makeText(this@VehicleMapActivity, "最大值不能小于最小值", Toast.LENGTH_SHORT).show()
                return
            }

            if (minE < 0 || maxE < 0) {
                Toast.makeText(this@VehicleMapActivity, "值不能小于0", Toast.LENGTH_SHORT).show()
                return
            }

            if (maxE > 100) {
                Toast.makeText(this@VehicleMapActivity, "最大值不能大于100", Toast.LENGTH_SHORT).show()
                return
            }

            currentTimeFilter = null
            minSoc = data.minSoc
            maxSoc = data.maxSoc
            binding.socFilter.tag = "tag"
            // Mirrors the range onto the radios. 0–25 checks middle, 40–80 checks high, and 5–20
            // matches neither and clears the group.
            when {
                minE <= 0 && maxE <= 10 -> binding.socFilter.check(R.id.rBLowSoc)
                minE <= 0 && maxE <= 30 -> binding.socFilter.check(R.id.rBMiddleSoc)
                minE >= 31 -> binding.socFilter.check(R.id.rBHighSoc)
                else -> binding.socFilter.clearCheck()
            }
            binding.socFilter.tag = null
        }
        viewModel.loadVehicleData(
            viewModel.latitude,
            viewModel.longitude,
            currentTimeFilter,
            minSoc,
            maxSoc,
            data,
            vehicleMapMode
        )
    }

    /**
     * While the filter panel is open, the current mode's panels and the left controls are hidden.
     */
    fun onPanelStateChanged(isPanelOpen: Boolean) {
        if (vehicleMapMode) {
            binding.topPanel.visible(!isPanelOpen)
            binding.filterPanel.visible(!isPanelOpen)
        } else {
            binding.topPanel2.visible(!isPanelOpen)
            binding.filterPanel2.visible(!isPanelOpen)
        }
        binding.mapLeftControls.visible(!isPanelOpen)
    }


    /**
     * Wires the popup actions. Ring calls carFound, details routes to the detail page, open
     * reloads the detail just as a marker tap does, swap asks for confirmation, and refresh calls
     * closeSite. closeSite gets "null" strings when no location is known.
     */
    private fun setupVehicleInfoPopup() {
        binding.vehicleInfoPopup.apply {
            // 关闭按钮
            setOnCloseClickListener {
                hideVehicleInfoPopup()
            }

            // 响铃
            setOnRingClickListener { vehicleInfo ->
                viewModel.carFound(CarCode(vehicleInfo.sn))
            }

            // 车辆详情
            setOnDetailsClickListener { vehicleInfo ->
                showCarDetail(vehicleInfo)
            }

            setOnOpenClickListener { sn ->
                viewModel.getVehicleDetail(sn)
            }

            // 换电
            setOnSwapBatteryClickListener { sn, soc ->
                showVehicleInfo(this@VehicleMapActivity, sn, soc)
            }

            // 刷新
            setOnRefreshClickListener { sn ->
                viewModel.closeSite(
                    sn,
                    currentLocation?.latitude?.toString() ?: "null",
                    currentLocation?.longitude?.toString() ?: "null"
                )
            }
        }
    }

    fun showVehicleInfoPopup(vehicleInfo: CarSimpleDetail) {
        binding.vehicleInfoPopup.apply {
            // Inside this apply, binding resolves to the popup's own binding. The activity binding
            // is reached through the qualified this further down.
            carDetail = vehicleInfo
            // 更新车辆信息
            binding.apply {
                tvSn.text = vehicleInfo.sn
                tvSoc.text = "${vehicleInfo.soc}%"
                tvStatus.text = "车辆状态：${vehicleInfo.statusTitle}"
                tvLastRide.text = "上次骑行时长: ${vehicleInfo.lastRideTimeLen}"
                tvLastUpdate.text = "车辆还车时间：${vehicleInfo.lastUpdateTime}"
                tvRepair.text = "故障描述：${vehicleInfo.repairDesc}"
                tvRepair.visible(vehicleInfo.repairDesc.isNotEmpty())

                // The open, swap and refresh buttons appear only on the swap map.
                var switch = false
                if (!vehicleMapMode) {
                    switch = true
                }
                btnOpen.visible(switch)
                btnSwap.visible(switch)
                btnRefresh.visible(switch)

                // 刷新
                btnRefresh.setOnClickListener {
                    // Click listeners are rebound on every show, so each one captures the vehicle
                    // now shown and forwards to the callbacks set in setupVehicleInfoPopup.
                    onRefreshClickListener?.invoke(vehicleInfo.sn)
                }

                btnOpen.setOnClickListener {
                    onOpenClickListener?.invoke(vehicleInfo.sn)
                }

                // 换电
                btnSwap.setOnClickListener {
                    onSwapBatteryClickListener?.invoke(vehicleInfo.sn, vehicleInfo.soc.toString())
                }
            }

            // Starts from alpha 0 so that every show fades in over 200 ms, even if the popup was
            // already visible.
            this@VehicleMapActivity.binding.vehicleInfoPopup.apply {
                visibility = View.VISIBLE
                alpha = 0f
                animate()
                    .alpha(1f)
                    .setDuration(200)
                    .start()
            }
        }
    }

    /**
     * The popup fades out and becomes GONE only after the fade, so it stays laid out during the
     * 200 ms animation.
     */
    internal fun hideVehicleInfoPopup() {
        binding.vehicleInfoPopup.apply {
            animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    visibility = View.GONE
                }
                .start()
        }
    }

    fun toggleMapType(satelliteMode: Boolean) {
        if (satelliteMode) {
            // 设置地图类型 1011：卫星地图 1000：普通地图
            tencentMap.mapType = 1011
        } else {
            tencentMap.mapType = 1000
        }
    }

    /**
     * totalCarNum fills both the total and the filter-result labels. maxSocNum, middleSocNum and
     * minSocNum map to the high, middle and low labels.
     */
    internal fun updateStatistics(vehicles: MoveVehicleListResponse) {
        binding.tvTotalCount.text =
            vehicles.totalCarNum.toString()
        binding.tvInProgressCount.text =
            vehicles.ridingNum.toString()
        binding.filterResult.text =
            vehicles.totalCarNum.toString()
        binding.highSoc.text =
            vehicles.maxSocNum.toString()
        binding.middleSoc.text =
            vehicles.middleSocNum.toString()
        binding.lowSoc.text =
            vehicles.minSocNum.toString()
    }

    fun addMarkers(vehicles: List<VehicleInfo>) {
        // 清除非聚合标记
        clearMarkers()
        isAddingMarkers = true

        // 聚合模式且数量超过100 - 只显示聚合点
        if (isClusterMode && vehicles.size > 100) {
            mClusterManager.clearItems()
            mClusterManager.apply {
                val clusterList =
                    vehicles.map { v ->
                        val clusterItem = MarkerClusterItem(
                            v.pointLocation.latitude,
                            v.pointLocation.longitude
                        )
                        clusterItem.label = v.sn
                        clusterItem.count = v.status
                        clusterItem
                    }
                addItems(clusterList)
            }
            mClusterManager.cluster()
            // The cluster manager becomes the camera listener, replacing the debounced refresh
            // listener from setupMapListeners.
            tencentMap.setOnCameraChangeListener(mClusterManager)
            loadingDialog.dismissIfShowing()
            return
        }
        // Detaching the camera listener also drops the debounced refresh. Clearing the items and
        // re-clustering removes any clusters already drawn before the individual markers are
        // added.
        tencentMap.setOnCameraChangeListener(null)
        mClusterManager.clearItems()
        mClusterManager.cluster()
        addMarkersInBatches(vehicles)
    }

    /**
     * The dialog is shown only when it is not already up, and hidden when loading ends.
     */
    override fun handleLoadingState(isLoading: Boolean) {
        if (isLoading && !loadingDialog.isDialogShowing()) {
            loadingDialog.showDialog()
        } else if (!isLoading) {
            if (loadingDialog.isDialogShowing()) {
                loadingDialog.dismissIfShowing()
            }
        }
    }

    override fun handleErrorState(error: String) {
        loadingDialog.dismissIfShowing()
        Toast.makeText(this@VehicleMapActivity, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * 移动到指定位置
     */
    internal fun moveToLocation(latLng: LatLng) {
        if (!::tencentMap.isInitialized) return
        // 移动到指定位置
        tencentMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                latLng,
                12f
            )
        )

        // 在中心点显示一个标记
        updateCenterMarker(latLng)
    }

    /**
     * 更新中心点标记
     */
    fun updateCenterMarker(center: LatLng) {
        // The anchor at 0.5, 0.5 centres the icon on the point.
        if (!::tencentMap.isInitialized) return
        // 移除之前的标记
        centerMarker?.remove()

        // 添加新的中心点标记
        val markerOptions = MarkerOptions(center)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location))
            .anchor(0.5f, 0.5f)
            .title("地图中心点")

        centerMarker = tencentMap.addMarker(markerOptions)
    }

    internal fun handleElectronicFenceServiceListResponse(response: ElectronicFenceServiceListResponse) {
        // Picks the service-area entry whose id, as a string, equals the saved area id. If none
        // matches, 0.0, 0.0 is used as both the current location and the camera target.
        val fenceInfo = response.serviceAreaList.pointList.firstOrNull {
            it.id.toString() == PreferenceManager.getAreaId()
        }
        val latitude = fenceInfo?.pointLocation?.latitude ?: 0.0
        val longitude = fenceInfo?.pointLocation?.longitude ?: 0.0

        val latLng = LatLng(
            latitude, longitude
        )
        currentLocation = latLng
        moveToLocation(latLng)

        setFenceService(response.serviceAreaList.fenceList)
    }

    /**
     * 地图的onDestroy
     */
    override fun onDestroy() {
        // Stops the pending refresh before destroying the map view, so it cannot run against a
        // destroyed map.
        super.onDestroy()
        isAddingMarkers = false
        cameraChangeRunnable?.let {
            mapView.removeCallbacks(it)
        }
        mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * Required by TencentLocationListener. Status changes are ignored.
     */
    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

    // 自定义聚合渲染器
    inner class CustomIconClusterRenderer(
        tencentMap: TencentMap,
        clusterManager: ClusterManager<MarkerClusterItem>
    ) : DefaultClusterRenderer<MarkerClusterItem>(this@VehicleMapActivity, tencentMap, clusterManager) {

        /**
         * Used for items drawn singly. The tag carries the sn for the marker click handler, and
         * the icon is the "s" plus status mipmap.
         */
        override fun onBeforeClusterItemRendered(
            item: MarkerClusterItem?,
            markerOptions: MarkerOptions
        ) {
            // 自定义单个标记样式
            markerOptions.tag(item?.label)
                .icon(
                    BitmapDescriptorFactory.fromResource(
                        getMipmapId("s${item?.count}")
                    )
                )
        }
    }

    /**
     * 围栏颜色（填充色，边框色）
     */
    private fun getFenceColors(fenceType: Int): Pair<Int, Int> {
        // Type 1 is red and type 5 is blue. Type 6 is orange, and type 2 and all other types share
        // the light blue. The fill keeps the RGB part with alpha 0x50, so red 0xFFFF0000 fills as
        // 0x50FF0000 while the border stays opaque.
        val baseColor = Color.parseColor(
            when (fenceType) {
                1 -> "#FF0000" // 禁停区：红色
                2 -> "#2897FF" // 停车区：蓝色
                5 -> "#0000FF" // 蓝色
                6 -> "#FFA500" // 橙色
                else -> "#2897FF"
            }
        )

        val strokeColor = baseColor
        val fillColor = baseColor and 0x00FFFFFF or 0x50000000 // 添加透明度
        return Pair(fillColor, strokeColor)
    }

    internal fun showNoParkingFences(parking: CarParkingListResponse) {

        // 清理现有多边形
        clearNoParkingFences()

        // Existing polygons are cleared first. A missing dataList therefore leaves no no-parking
        // areas drawn.
        val renderFences = parking.dataList?.fenceList ?: return

        // 添加新的多边形
        for (fence in renderFences) {
            // Fences with fewer than 3 points are skipped. Every drawn fence uses the type-1
            // colours.
            if (fence.polylineList.isNotEmpty() && fence.polylineList.size >= 3) {
                val polygonPoints = fence.polylineList.map {
                    LatLng(it.latitude, it.longitude)
                }

                val (fillColor, strokeColor) = getFenceColors(1)
                val polygonOptions = PolygonOptions()
                    .addAll(polygonPoints)
                    .strokeColor(strokeColor)
                    .strokeWidth(8f)
                    .fillColor(fillColor)
                    .zIndex(-1) // 确保围栏在标记下方

                val polygon = tencentMap.addPolygon(polygonOptions)
                noParkingFencePolygons.add(polygon)
            }
        }
    }

    internal fun showParkingFences(parking: CarParkingListResponse) {
        // 清理现有多边形
        clearParkingFences()

        // Unlike showNoParkingFences, this checks no minimum point count. Every fence uses the
        // type-2 colours.
        val renderFences = parking.dataList?.fenceList ?: return

        // 添加新的多边形
        for (fence in renderFences) {
            val polygonPoints = fence.polylineList.map {
                LatLng(it.latitude, it.longitude)
            }

            val (fillColor, strokeColor) = getFenceColors(2)
            val polygonOptions = PolygonOptions()
                .add(polygonPoints)
                .strokeColor(strokeColor)
                .strokeWidth(8f)
                .fillColor(fillColor)
                .zIndex(-1) // 确保围栏在标记下方

            val polygon = tencentMap.addPolygon(polygonOptions)
            parkingFencePolygons.add(polygon)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each flow is collected in its own lifecycleScope coroutine, which is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(
            block = VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure(
                this, viewModel.vehicleListState, this
            )
        )
        lifecycleScope.launch(
            block = VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
                this, viewModel.serviceAreaState, this
            )
        )
        lifecycleScope.launch(
            block = VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
                this, viewModel.eventFlow, this
            )
        )
        lifecycleScope.launch(
            block = VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure4(
                this, viewModel.vehicleDetailState, this
            )
        )
        lifecycleScope.launch(
            block = VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure5(
                this, viewModel.operationState, this
            )
        )
        lifecycleScope.launch(
            block = VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure6(
                this, viewModel.parkingFencesState, this
            )
        )
        lifecycleScope.launch(
            block = VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure7(
                this, viewModel.noParkingFencesState, this
            )
        )

        // 监听围栏数据变化
        val fencesObserver: (ElectronicFenceMapListResponse?) -> Unit = { response ->
            onElectronicFencesLoaded(response)
        }
        // The observer is bound to this activity's lifecycle, so updates arrive only while the
        // activity is started.
        viewModel.electronicFences.observe(
            this,
            VehicleMapActivitySamAndroidxLifecycleObserverClosure0(fencesObserver)
        )
    }

    fun onElectronicFencesLoaded(response: ElectronicFenceMapListResponse?) {
        // A null response is ignored. Only fence types 5 and 6 are kept. These polygons are not
        // tracked, so each response adds to those already drawn.
        response?.let {
            // 将电子围栏数据添加到地图上
            val fenceList = mutableListOf<Fence>()
            for (webFence in it.fenceList) {
                if (webFence.fenceType == 5 || webFence.fenceType == 6) {
                    fenceList.add(webFence)
                }
            }
            addFencesInBatches(fenceList)
        }
    }

    /**
     * These static helpers receive the activity explicitly rather than capturing it.
     */
    companion object {
        // 换电确认
        @JvmStatic
        fun showVehicleInfo(activity: VehicleMapActivity, sn: String, soc: String) {
            // With soc "85", the message reads 当前电量85%,确认换电?. Only a confirm tap calls
            // handleVehicleCode.
            CommonConfirmDialog.show(
                activity.supportFragmentManager,
                "提示",
                "当前电量" + soc + "%,确认换电?",
                onConfirm = {
                    handleVehicleCode(activity, sn)
                }
            )
        }

        // 开站点（换电）
        @JvmStatic
        fun handleVehicleCode(activity: VehicleMapActivity, sn: String) {
            // When currentLocation is null, toString on the null Double sends the text "null" for
            // both coordinates.
            activity.viewModel.openSite(
                sn,
                activity.currentLocation?.latitude.toString(),
                activity.currentLocation?.longitude.toString()
            )
        }

        // 车辆详情
        @JvmStatic
        fun showCarDetail(vehicleInfo: CarSimpleDetail) {
            // Opens the detail page with the sn passed as the "sn" string extra.
            RouterManager.navigateWithString("/app/vehicle_detail", "sn", vehicleInfo.sn)
        }
    }
}
