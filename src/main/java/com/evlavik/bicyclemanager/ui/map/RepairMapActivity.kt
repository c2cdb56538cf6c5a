/*
 * Shows a repair map: vehicles as clickable markers, fences as polygons, and the user as a
 * rotating arrow marker. The view model is reloaded whenever the user-type radio filter or a
 * fault-part tag changes. Markers are added in coroutines, and a new load cancels the previous
 * marker job. Position comes from the Tencent location SDK once location permission is held.
 * Heading comes from the rotation-vector sensor, which is registered only between onResume and
 * onPause. Both callbacks share currentLocation, currentBearing and myLocationMarker, and
 * setupViews must have set the lateinit map and location fields before location starts or any
 * callback uses them.
 */
package com.evlavik.bicyclemanager.ui.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityRepairMapBinding
import com.evlavik.bicyclemanager.network.model.ElectronicFenceServiceListResponse
import com.evlavik.bicyclemanager.network.model.FaultPart
import com.evlavik.bicyclemanager.network.model.RepairMapItem
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.evlavik.bicyclemanager.utils.setVisible
import com.evlavik.bicyclemanager.utils.showToast
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.Polygon
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reachable through the router path below; marker clicks in turn route to the fault detail page.
 */
@Route(path = "/app/repair_maps")
class RepairMapActivity : BaseActivity<ActivityRepairMapBinding, RepairMapViewModel>(), TencentLocationListener,
    SensorEventListener {
    override val binding by lazy { ActivityRepairMapBinding.inflate(layoutInflater) }
    override val viewModel by viewModels<RepairMapViewModel>()
    private lateinit var mapView: MapView
    lateinit var tencentMap: TencentMap
    private lateinit var tencentLocationManager: TencentLocationManager
    private lateinit var tencentLocationRequest: TencentLocationRequest
    /**
     * Polygons drawn by setFenceService, kept so the next call can remove them before drawing new
     * ones.
     */
    private val fencePolygons = mutableListOf<Polygon>()
    private lateinit var locationHelper: LocationHelper
    /**
     * Markers tracked so clearMarkers can take every vehicle marker off the map before a reload.
     */
    val currentMarkers = mutableListOf<Marker>()
    private val parkingFencePolygons = mutableListOf<Polygon>() // 存储停车点栅栏

    /**
     * Guards startTencentLocation and stopTencentLocation so updates are never registered twice or
     * removed when not started.
     */
    private var isLocationStarted = false //判断是否已开启定位

    // 定位相关
    private var myLocationMarker: Marker? = null
    private var currentLocation: LatLng? = null
    /**
     * Last heading in degrees, used when a location fix reports a bearing of exactly 0.
     */
    private var currentBearing: Float = 0f

    // 传感器相关变量
    private lateinit var sensorManager: SensorManager
    private var rotationSensor: Sensor? = null
    /**
     * Reused buffers for a 3x3 rotation matrix and azimuth/pitch/roll, filled in place on each
     * sensor event.
     */
    private val rotationMatrix = FloatArray(9)
    private val orientationValues = FloatArray(3)
    lateinit var tagAdapter: SimpleUniversalAdapter<FaultPart>
    /**
     * Matches the rbAll value in onFilterChecked; "1" and "2" are the other two filter values sent
     * to loadRepairMapList.
     */
    var userType = "999"
    /**
     * Fault-part tag name sent with userType; it is empty until a tag is tapped.
     */
    private var repairTag: String = ""
    /**
     * True until the first marker update, which is the only one that moves the camera.
     */
    private var isFirst: Boolean = true

    /**
     * Does nothing if the fence has no points or the map is not yet initialized. Any exception
     * from building or adding the polygon is logged and swallowed.
     */
    fun addFenceToMap(fence: Fence) {
        if (fence.polylineList.isEmpty() || !this::tencentMap.isInitialized) return
        try {
            val points = fence.polylineList.map { p ->
                LatLng(p.latLat, p.lagLng)
            }
            // The colours depend only on fenceType; see getFenceColors for the worked values.
            val (fillColor, strokeColor) = getFenceColors(fence.fenceType)
            // A zIndex of -1 draws the polygon below overlays with a higher z-index, such as
            // markers at the default.
            val polygon = PolygonOptions()
                .addAll(points)
                .fillColor(fillColor)
                .strokeColor(strokeColor)
                .strokeWidth(8f)
                .zIndex(-1)
            tencentMap.addPolygon(polygon)
        } catch (e: Exception) {
            Log.e("sjy", "Error adding fence: ${e.message}")
        }
    }

    /**
     * An empty list returns without launching anything; otherwise the work runs in lifecycleScope
     * and is cancelled with the activity.
     */
    private fun addFencesInBatches(fences: List<Fence>) {
        if (fences.isEmpty()) return
        lifecycleScope.launch(block = RepairMapActivityAddFencesInBatchesClosure(this, fences))
    }

    /**
     * Stops early if the activity is finishing or destroyed. Each vehicle is handled on the Main
     * dispatcher, with the resolved icon id or, after an exception, with only the vehicle.
     */
    suspend fun addMarkersDirectly(vehicles: List<RepairMapItem>) {
        for (vehicle in vehicles) {
            if (isFinishing || isDestroyed) return
            try {
                val resourceName = "s${vehicle.picUrl.substringAfterLast("/").substringBeforeLast(".")}"
                val resourceId = getMipmapId(resourceName)
                withContext(Dispatchers.Main, RepairMapActivityAddMarkersDirectlyClosure2x1(this, vehicle, resourceId))
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main, RepairMapActivityAddMarkersDirectlyClosure2x2(this, vehicle))
            }
        }
        withContext(Dispatchers.Main, RepairMapActivityAddMarkersDirectlyClosure3(this))
    }

    /**
     * Handle to the marker-loading coroutine, so a newer call to addMarkersInBatches can cancel an
     * older one still running.
     */
    private var markerJob: Job? = null

    /**
     * Cancels any earlier load and clears its markers first, so results from two filter selections
     * never mix on the map.
     */
    fun addMarkersInBatches(vehicles: List<RepairMapItem>) {
        markerJob?.cancel()
        clearMarkers()
        // Nothing will be drawn for an empty list, so the loading dialog shown by
        // handleLoadingState is dismissed here.
        if (vehicles.isEmpty()) {
            loadingDialog.dismissIfShowing()
            return
        }
        markerJob = lifecycleScope.launch(block = RepairMapActivityAddMarkersInBatchesClosure(this, vehicles))
    }
    /**
     * Created on first use and shared by handleLoadingState and the marker-loading paths.
     */
    val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Processes vehicles in slices and checks isFinishing and isDestroyed both per slice and per
     * item. Each vehicle is passed to the Main dispatcher with either its icon id or, on an
     * exception, alone. A final Main-dispatcher step runs after the loop.
     */
    suspend fun addMarkersInBatchesAsync(vehicles: List<RepairMapItem>) {
        var canceled = true
        Log.d("TAG", "addMarkersInBatches: ${vehicles.size}")
        // With 120 vehicles the slices are 0–49, 50–99 and 100–119, with a 20 ms pause after each
        // of the first two.
        val batchSize = 50 // 每批处理50个
        var startIndex = 0
        while (startIndex < vehicles.size && canceled && !isFinishing && !isDestroyed) {
            val endIndex = minOf(startIndex + batchSize, vehicles.size)
            for (i in startIndex until endIndex) {
                // Skips the rest of the slice once the activity is going away; the outer loop then
                // stops too.
                if (!canceled || isFinishing || isDestroyed) continue
                try {
                    val vehicle = vehicles[i]
                    Log.d("TAG", "addMarkersDirectly: ${vehicle.picUrl}")
                    // Same name rule as addMarkersDirectly. An unknown resource gives -1 rather
                    // than throwing.
                    val resourceName = "s${vehicle.picUrl.substringAfterLast("/").substringBeforeLast(".")}"
                    val resourceId = getMipmapId(resourceName)
                    withContext(
                        Dispatchers.Main,
                        RepairMapActivityAddMarkersInBatchesAsyncClosure2x1(this, vehicle, resourceId)
                    )
                } catch (e: Exception) {
                    // The vehicle is re-read from the list so the fallback block still gets it
                    // after the exception.
                    e.printStackTrace()
                    val vehicle = vehicles[i]
                    withContext(
                        Dispatchers.Main,
                        RepairMapActivityAddMarkersInBatchesAsyncClosure2x2(this, vehicle)
                    )
                }
            }
            startIndex = endIndex
            // The pause yields between slices and is skipped after the last one.
            if (startIndex < vehicles.size) delay(20)
        }
        withContext(Dispatchers.Main, RepairMapActivityAddMarkersInBatchesAsyncClosure3(this))
    }

    /**
     * Removes each marker from the map before emptying the list; emptying the list alone would
     * leave them drawn.
     */
    private fun clearMarkers() {
        currentMarkers.forEach { it.remove() }
        currentMarkers.clear()
    }

    private fun clearParkingFences() {
        parkingFencePolygons.forEach { it.remove() }
        parkingFencePolygons.clear()
    }

    /**
     * Both fine and coarse location must be granted for location to start without prompting.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * Registered as a field initializer, so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        onLocationPermissionResult(permissions)
    }

    /**
     * If any permission is missing, a consent dialog explains why it is needed first. Confirming
     * launches the system request, whose result goes to onLocationPermissionResult. Dismissing
     * calls a no-op. If every permission is already held, location starts at once.
     */
    private fun checkLocationPermissionAndStart() {
        var grant = true
        for (permission in locationPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                grant = false
                break
            }
        }
        if (!grant) {
            PrivacyConsentDialog.show(
                supportFragmentManager,
                "权限申请说明",
                "为了在维修地图中展示您的当前位置并提供附近车辆与围栏数据，本应用需要申请位置权限（精确/粗略）。该权限用于定位当前位置、在地图上展示位置与路径，并作为操作记录的定位凭证。请确认是否同意授权位置权限。",
                {
                    locationPermissionLauncher.launch(locationPermissions)
                },
                { onPermissionDialogDismissed() },
                null
            )
        } else {
            startTencentLocation()
        }
    }

    fun createRepairTagViewHolder(view: View): BaseViewHolder<FaultPart> {
        return RepairTagViewHolder(view)
    }

    /**
     * Stores the tag name and reloads with the current userType. It then clears every item's
     * selected flag, marks the tapped one and redraws the whole list so only one tag looks
     * selected.
     */
    fun onRepairTagSelected(tag: FaultPart, position: Int){
        repairTag = tag.name
        viewModel.loadRepairMapList(userType, repairTag)
        tagAdapter.items.toList().onEach { it.isSelected = false }
        tag.isSelected = true
        tagAdapter.notifyDataSetChanged()
    }

    /**
     * Types 1, 2, 6 and any other value build the fill from the stroke by keeping its RGB and
     * setting alpha 0x50. For example, #FF0000 is 0xFFFF0000; masking gives 0x00FF0000, and the OR
     * gives 0x50FF0000. Type 5 uses fixed blue values.
     */
    private fun getFenceColors(fenceType: Int): Pair<Int, Int> {
        return when (fenceType) {
            1 -> {
                val strokeColor = Color.parseColor("#FF0000")
                val fillColor = 0x50000000 or (strokeColor and 0x00FFFFFF)
                Pair(fillColor, strokeColor)
            }
            2 -> {
                val strokeColor = Color.parseColor("#2897FF")
                val fillColor = 0x50000000 or (strokeColor and 0x00FFFFFF)
                Pair(fillColor, strokeColor)
            }
            5 -> {
                Pair(0x500000FF, 0xFF0000FF.toInt())
            }
            6 -> {
                val strokeColor = Color.parseColor("#FFA500")
                val fillColor = 0x50000000 or (strokeColor and 0x00FFFFFF)
                Pair(fillColor, strokeColor)
            }
            else -> {
                val strokeColor = Color.parseColor("#2897FF")
                val fillColor = 0x50000000 or (strokeColor and 0x00FFFFFF)
                Pair(fillColor, strokeColor)
            }
        }
    }

    /**
     * Looks the name up among mipmap resources in this app's package.
     */
    fun getMipmapId(name: String): Int {
        return getResourceId(this, name, "mipmap")
    }

    private fun getResourceId(
        context: Context,
        resourceName: String,
        defType: String
    ): Int {
        // Resource names are lowercase, so a mixed-case name from picUrl is lowercased before the
        // lookup.
        val name = resourceName.lowercase()
        val resourceId = context.resources.getIdentifier(name, defType, context.packageName)
        // getIdentifier returns 0 when nothing matches; that case is returned as -1.
        return if (resourceId != 0) resourceId else -1
    }

    /**
     * Only the service area's fence list reaches the map, through setFenceService, which replaces
     * the polygons drawn before.
     */
    fun handleElectronicFenceServiceListResponse(response: ElectronicFenceServiceListResponse) {
        val point = response.serviceAreaList.pointList.firstOrNull {
            it.id.toString() == PreferenceManager.getSelectedPointId()
        }
        setFenceService(response.serviceAreaList.fenceList)
    }

    /**
     * Location starts only if every requested permission came back true; any denial shows a toast
     * and leaves location off.
     */
    private fun onLocationPermissionResult(permissions: Map<String, Boolean>) {
        val allGranted = permissions.values.all { it }
        if (allGranted) {
            startTencentLocation()
        } else {
            showToast("定位权限被拒绝，无法使用定位功能")
        }
    }

    /**
     * Shows the dialog once, even when loading is reported repeatedly. A false value does nothing
     * here.
     */
    override fun handleLoadingState(isLoading: Boolean) {
        // 处理加载状态
        if (isLoading) {
            if (!loadingDialog.isDialogShowing()) loadingDialog.showDialog()
        }
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    /**
     * Loads the list with the default filter (userType "999", empty tag) and then goes through the
     * permission check to start location.
     */
    override fun initData() {
        super.initData()
        viewModel.loadRepairMapList(userType, repairTag)
        // 启动定位（检查权限后开始）
        checkLocationPermissionAndStart()
    }

    /**
     * Fence data from the view model's LiveData is drawn through addFencesInBatches.
     */
    fun onFenceListLoaded(data: ElectronicFenceMapListResponse) {
        addFencesInBatches(data.fenceList)
    }

    /**
     * Three view-model flows are each handled in their own coroutine in lifecycleScope, which ends
     * with the activity. The fence map list is a LiveData observed with this activity as lifecycle
     * owner.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch(
            block = RepairMapActivityObserveViewModelInlinedCollectFlowDefaultClosure(
                this,
                viewModel.repairItemTypesFlow,
                this
            )
        )

        lifecycleScope.launch(
            block = RepairMapActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
                this,
                viewModel.serviceAreaFlow,
                this
            )
        )

        lifecycleScope.launch(
            block = RepairMapActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
                this,
                viewModel.repairMapListFlow,
                this
            )
        )

        val electronicFenceMapList = viewModel.electronicFenceMapList
        val onFenceListChanged: (ElectronicFenceMapListResponse) -> Unit = { data ->
            onFenceListLoaded(data)
        }
        electronicFenceMapList.observe(this, RepairMapActivitySamAndroidxLifecycleObserverClosure0(onFenceListChanged))
    }

    /**
     * Stops Tencent updates, removes the arrow marker, stops the helper and destroys the MapView.
     * These use lateinit fields set in setupViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTencentLocation()
        myLocationMarker?.remove()
        locationHelper.stop()
        mapView.onDestroy()
    }

    /**
     * On success, stores the position and picks a heading: the fix's bearing, or the previous
     * currentBearing when the fix reports exactly 0. It then redraws the arrow. On failure it logs
     * and shows the reason text when there is one.
     */
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        if (error == TencentLocation.ERROR_OK && location != null) {
            // 定位成功：更新当前位置并在地图上显示
            val latLng = LatLng(location.latitude, location.longitude)
            currentLocation = latLng
            // 获取方向（优先使用系统方向，否则使用传感器方向）
            val bearing = if (location.bearing != 0f) location.bearing else currentBearing
            currentBearing = bearing
            // 更新我的位置标记（带旋转）
            updateMyLocationMarker(latLng, bearing)
            Log.d("TencentLocation", "定位成功: 经度=${location.longitude}, 纬度=${location.latitude}, 方向=${bearing}°, 地址=${location.address}, currentBearing = $currentBearing")
        }
        else{
            Log.e("TencentLocation", "定位失败: error=$error, reason=$reason")
            reason?.let { showToast(it) }
        }
    }

    /**
     * Sensor updates are taken only while the activity is in the foreground, and the MapView
     * follows the activity lifecycle.
     */
    override fun onPause() {
        super.onPause()
        mapView.onPause()
        sensorManager.unregisterListener(this)
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
        // Devices without a rotation-vector sensor register nothing, and the arrow then turns only
        // by the bearing from location fixes.
        rotationSensor?.let {
            sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    // 传感器变化监听
    override fun onSensorChanged(event: SensorEvent) {
        // Converts the rotation vector to a rotation matrix and then to orientation angles; index
        // 0 is the azimuth in radians.
        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values)
            SensorManager.getOrientation(rotationMatrix, orientationValues)
            val rotationX = Math.toDegrees(orientationValues[0].toDouble()).toFloat()
            // Azimuth ranges from -180° to 180°; negatives are shifted up, so -90° becomes 270°.
            val normalizedRotationX = if (rotationX < 0) rotationX + 360f else rotationX
            Log.d("Rotation", "精确水平旋转角度: $normalizedRotationX°")
            currentLocation?.let {
                // Redraws only once a position is known. The rotation passed is 180 plus the
                // azimuth, so 270° gives 450°. currentBearing is left unchanged.
                updateMyLocationMarker(it, 180 + normalizedRotationX)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
        Log.d("TencentLocation", "状态更新: name=$name, status=$status, desc=$desc")
    }

    /**
     * Order matters: the sensor is set up before onResume registers it, mapView before initMap
     * reads its map, and the location manager before any start or stop call.
     */
    override fun setupViews() {
        // 初始化传感器
        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

        // 初始化 MapView
        mapView = binding.map

        // 初始化定位helper
        initLocationHelper()

        // 初始化腾讯定位
        initTencentLocation()

        // 初始化地图
        initMap()

        // 初始化选择框
        setFilterButton()

        // 初始化recyclerview
        initRecyclerView()
    }

    private fun initLocationHelper() {
        locationHelper = LocationHelper(this).apply {
            start()
            // The helper only refreshes currentLocation; the arrow marker is redrawn by the
            // Tencent and sensor callbacks.
            locationListener = { lat, lng ->
                onLocationUpdate(lat, lng)
            }
        }
    }

    private fun initMap() {
        // Rotate gestures are turned off while the built-in my-location button stays on.
        tencentMap = mapView.map
        tencentMap.isMyLocationEnabled = true
        tencentMap.uiSettings.apply {
            isMyLocationButtonEnabled = true
            isZoomControlsEnabled = false
            isRotateGesturesEnabled = false
        }
        tencentMap.setOnMarkerClickListener { marker ->
            onMarkerClick(marker)
        }
    }

    /**
     * Marker tags are expected to be a Pair of id and type, passed as strings to the fault detail
     * route. Any other tag does nothing. The click is always consumed by returning true.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        val eventType = marker.tag as? Pair<*, *>
        eventType?.let { RouterManager.navigateWithTwoStrings("/app/fault_detail", "id", eventType.first.toString(), "type", eventType.second.toString()) }
        return true
    }

    private fun initRecyclerView() {
        tagAdapter = createRepairTagAdapter()
        binding.recyclerView.adapter = tagAdapter
    }

    fun onLocationUpdate(lat: Double, lng: Double) {
        currentLocation = LatLng(lat, lng)
    }

    private fun initTencentLocation() {
        // Uses the application context so the singleton manager does not keep a reference to this
        // activity.
        tencentLocationManager = TencentLocationManager.getInstance(applicationContext)
        tencentLocationRequest = TencentLocationRequest.create().apply {
            // A fix is requested every 5000 ms; each one arrives through onLocationChanged.
            setInterval(5000) // 5秒间隔
            setRequestLevel(3) // 支持地址
            setAllowGPS(true) // 允许GPS
            setAllowDirection(true) // 允许方向（提升GPS用户的方向准确性）
            setIndoorLocationMode(true) //是否允许返回室内定位信息
            setLocMode(10)
            setGpsFirst(true) // GPS优先（首次较慢，但精度高；如果追求快速响应，设为false）
        }
        // The device ID given to the location SDK is the system's ANDROID_ID for this app.
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        tencentLocationManager.setDeviceID(this, deviceId)
    }

    /**
     * Removes the previously drawn service-area polygons and draws each fence that has points in
     * translucent green. Fences without points are skipped.
     */
    private fun setFenceService(fenceList: List<com.evlavik.bicyclemanager.network.model.Fence>) {
        // 清除旧的栅栏，避免叠加
        fencePolygons.forEach { it.remove() }
        fencePolygons.clear()
        fenceList.forEach { fence ->
            if (fence.polylineList.isNotEmpty()) {
                val points = fence.polylineList.map { fence ->
                    LatLng(fence.latitude, fence.longitude)
                }
                val polygonOptions = PolygonOptions()
                    .addAll(points)
                    .fillColor(Color.argb(50, 0, 255, 0)) // 半透明绿色填充
                    .strokeColor(Color.GREEN)
                    .strokeWidth(3f)
                val polygon = tencentMap.addPolygon(polygonOptions)
                fencePolygons.add(polygon)
            }
        }
    }

    private fun setFilterButton() {
        binding.apply {
            filterGroup.setOnCheckedChangeListener { _, checkedId ->
                onFilterChecked(checkedId)
            }
        }
    }

    /**
     * Maps the checked radio button to userType, then reloads with an empty tag, not the stored
     * repairTag. An unmatched id keeps the old userType but still reloads. The tag list is shown
     * only for the user and yunwei filters.
     */
    fun onFilterChecked(checkedId: Int) = binding.run {
        when (checkedId) {
            rbAll.id -> {
                userType = "999"
            }
            rbUser.id -> {
                userType = "1"
            }
            rbYunwei.id -> {
                userType = "2"
            }
        }
        viewModel.loadRepairMapList(userType, "")
        recyclerView.setVisible(checkedId == rbUser.id || checkedId == rbYunwei.id)
    }
    /**
     * requestLocationUpdates returns 0 on success; only then is the flag set, so a failed start
     * can be retried by a later call.
     */
    private fun startTencentLocation() {
        if (!isLocationStarted) {
            val error = tencentLocationManager.requestLocationUpdates(tencentLocationRequest, this)
            if (error == 0) {
                isLocationStarted = true
            } else {
                showToast("定位启动失败，错误码：$error")
            }
        }
    }

    /**
     * Does nothing unless updates were started; otherwise it unregisters this listener and shows a
     * toast.
     */
    private fun stopTencentLocation() {
        if (isLocationStarted) {
            tencentLocationManager.removeUpdates(this)
            isLocationStarted = false
            showToast("停止连续定位")
        }
    }

    /**
     * Replaces the arrow each call: the old marker is removed and a new one added at latLng,
     * rotated by bearing and anchored at its centre. Nothing happens before tencentMap is
     * initialized.
     */
    private fun updateMyLocationMarker(latLng: LatLng, bearing: Float = currentBearing) {
        if (!this::tencentMap.isInitialized) return
        myLocationMarker?.remove()
        val options = MarkerOptions(latLng)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_arrow)) // 使用自定义箭头图标
            .anchor(0.5f, 0.5f) // 锚点居中
            .title("我的位置")
            .rotation(bearing) // 应用旋转
        myLocationMarker = tencentMap.addMarker(options)
        // Only the first redraw animates the camera to zoom level 15; later moves leave the user's
        // own panning alone.
        if(isFirst) {
            tencentMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
            isFirst = false
        }
    }

    /**
     * Each row uses item_filter_option and binds through RepairTagViewHolder; a tap goes to
     * onRepairTagSelected.
     */
    fun createRepairTagAdapter(): SimpleUniversalAdapter<FaultPart> {
        return AdapterBuilder<FaultPart>().apply {
            setSimpleFactory(R.layout.item_filter_option) { view ->
                createRepairTagViewHolder(view)
            }
            setOnItemClick { item, position ->
                onRepairTagSelected(item, position)
            }
        }.build()
    }

    companion object {
        // 权限说明弹窗关闭（拒绝授权），无操作
        @JvmStatic
        fun onPermissionDialogDismissed() {
        }
    }

    /**
     * Inner class, so it keeps a reference to the activity that creates it.
     */
    inner class RepairTagViewHolder(view: View): BaseViewHolder<FaultPart>(view) {
        private val tvOption = view.findViewById<TextView>(R.id.tv_option)

        /**
         * Copies the item's selected flag to the TextView's selected state, so a state-based
         * background or text colour can show the current tag.
         */
        override fun bind(position: Int, data: FaultPart) {
            val selected = data.isSelected
            tvOption.isSelected = selected
            tvOption.text = data.name
        }
    }
}
