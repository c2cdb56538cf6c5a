/*
 * Shows one vehicle's details, picked by the routed sn, and lets the operator send remote commands
 * to it. On start it injects the route argument and asks the view model for the vehicle detail and
 * fence areas. It then reacts to the view model's result flows: a loaded detail is stored in
 * currentVehicleInfo and drawn into the text fields, lists and map, while command results show
 * toasts and, on success, reload the detail. Each fence kind keeps its own polygon list, so every
 * redraw removes that kind's previous shapes first. A grid of operation items either opens another
 * screen or runs a local command, and most commands send nothing until a detail has loaded.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityVehicleDetailBinding
import com.evlavik.bicyclemanager.databinding.CustomMarkerFaultBinding
import com.evlavik.bicyclemanager.network.model.CarDetailBySn
import com.evlavik.bicyclemanager.network.model.ChangeBattery
import com.evlavik.bicyclemanager.network.model.Fence
import com.evlavik.bicyclemanager.network.model.MoveCar
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.dialog.CommonConfirmDialog
import com.evlavik.bicyclemanager.ui.dialog.VehicleDetailBottomDialog
import com.evlavik.bicyclemanager.ui.map.VehicleOperationItem
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog
import com.evlavik.bicyclemanager.utils.MapUtils
import com.evlavik.bicyclemanager.utils.copyToClipboard
import com.evlavik.bicyclemanager.utils.collectFlow
import com.evlavik.bicyclemanager.utils.showToast
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.Polygon
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions

/**
 * ARouter maps this path to the activity, and the sn field below is filled from the route's extras
 * when initData calls inject.
 */
@Route(path = "/app/vehicle_detail")
class VehicleDetailActivity : BaseActivity<ActivityVehicleDetailBinding, VehicleDetailViewModel>() {
    
    /**
     * Created on the first handleLoadingState call, so screens that never show loading never build
     * the dialog.
     */
    private val dialog by lazy { LoadingDialog(this) }
    
    /**
     * Inflated on first access through the activity's layoutInflater; every later access returns
     * the same binding, so views and the map keep one instance.
     */
    override val binding: ActivityVehicleDetailBinding by lazy {
        ActivityVehicleDetailBinding.inflate(layoutInflater)
    }
    /**
     * viewModels() scopes the view model to this activity, so its flows and pending requests
     * outlive configuration changes.
     */
    override val viewModel: VehicleDetailViewModel by viewModels()
    
    /**
     * Set only by ARouter.inject; reading it before injection, or when the route carried no sn,
     * throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var sn: String
    
    /**
     * Created in setupRecyclerView; updateUI writes to them, so they must exist before any detail
     * result is handled.
     */
    private lateinit var tagAdapter: SimpleUniversalAdapter<String>
    private lateinit var changeBatteryAdapter: SimpleUniversalAdapter<ChangeBattery>
    private lateinit var moveCarAdapter: SimpleUniversalAdapter<MoveCar>
    /**
     * Null until the first successful detail result; the command methods and loadFenceData read
     * coordinates from it.
     */
    private var currentVehicleInfo: CarDetailBySn? = null
    
    
    // 存储电子围栏Polygon对象
    private val fencePolygons = mutableListOf<Polygon>()
    // 允许停车区域Polygon对象
    private val parkingFencePolygons = mutableListOf<Polygon>()
    // 禁停区域Polygon对象
    private val noParkingFencePolygons = mutableListOf<Polygon>()
    
    /**
     * Injection must come first, because the guard below and every request read sn.
     */
    override fun initData() {
        // 注入路由参数
        ARouter.getInstance().inject(this)
        // At this point currentVehicleInfo is still null, so loadFenceData requests only
        // service-area and no-parking fences; parking fences follow once updateUI stores a detail
        // and calls it again.
        if (::sn.isInitialized) {
            // 拿到参数后再获取车辆详情
            viewModel.getVehicleDetail(sn)
            // 加载围栏数据
            loadFenceData()
        }
    }
    
    /**
     * Adapters are built before click listeners, and neither needs vehicle data, so this can run
     * before any detail arrives.
     */
    override fun setupViews() {
        setupRecyclerView()
        setupClickListeners()
    }
    
    override fun observeViewModel() {
        // Calls super first so the base class's observers stay registered alongside the ones added
        // here.
        super.observeViewModel()
        // A null emission is skipped by ?.fold, so an empty result draws nothing; success and
        // failure both dismiss the loading dialog before updating the screen.
        collectFlow(viewModel.carDetailBySnResult) { result ->
            result?.fold(
                onSuccess = { vehicleInfo ->
                    handleLoadingState(false)
                    updateUI(vehicleInfo)
                },
                onFailure = { exception ->
                    handleLoadingState(false)
                    handleErrorState(exception.message ?: "获取车辆详情失败")
                }
            )
        }
        
        // 监听操作结果
        collectFlow(viewModel.addOrderResult) { result ->
            result?.fold(
                onSuccess = { response ->
                    handleLoadingState(false)
                    if (response.isSuccess) {
                        // 显示成功消息
                        showToast(response.message)
                        // 刷新车辆详情
                        viewModel.getVehicleDetail(sn)
                    } else {
                        // Falls back to a generic message when the server reports failure with an
                        // empty message, so the toast is never blank.
                        val errorMsg =
                            if (response.message.isEmpty()) "操作失败" else response.message
                        handleErrorState(errorMsg)
                    }
                },
                onFailure = { exception ->
                    handleLoadingState(false)
                    var msg = exception.message ?: "操作失败"
                    if (msg.contains("Unable to resolve host")) {
                        // Example: a message like "Unable to resolve host …" or one containing
                        // "handshake" becomes the same network-failure text; any other message is
                        // shown as received.
                        msg = "网络连接失败，请检查网络"
                    } else if (msg.contains("handshake")) {
                        msg = "网络连接失败，请检查网络"
                    }
                    
                    handleErrorState(msg)
                }
            )
        }
        
        // 监听电池舱操作结果
        collectFlow(viewModel.addBatteryCompartmentOrderResult) { result ->
            result?.fold(
                onSuccess = { response ->
                    if (response.isSuccess) {
                        // Battery compartment results only toast: unlike the collector above, they
                        // neither dismiss the loading dialog nor reload the vehicle detail.
                        showToast(response.message)
                    } else {
                        val errorMsg =
                            if (response.message.isEmpty()) "操作失败" else response.message
                        showToast(errorMsg)
                    }
                },
                onFailure = { exception ->
                    showToast(exception.message ?: "操作失败")
                }
            )
        }
        
        // 监听电子围栏加载结果
        collectFlow(viewModel.fenceResult) { result ->
            result?.fold(
                onSuccess = { fenceList ->
                    setFenceService(fenceList)
                },
                onFailure = { showToast("获取允许停车数据失败") }
            )
        }
        // 监听允许停车区域数据
        collectFlow(viewModel.fenceParkingResult) { result ->
            result?.fold(
                onSuccess = { fenceList ->
                    showParkingFences(fenceList)
                },
                onFailure = { showToast("获取允许停车数据失败") }
            )
        }
        
        // 监听禁停区域数据
        collectFlow(viewModel.fenceNoParkingResult) { result ->
            result?.fold(
                onSuccess = { fenceList ->
                    showNoParkingFences(fenceList)
                },
                onFailure = { showToast("获取禁停区域数据失败") }
            )
        }
    }
    
    
    /**
     * Listeners are set once; the ones that read sn or currentVehicleInfo read their current value
     * at click time.
     */
    private fun setupClickListeners() {
        binding.ivCopy.setOnClickListener {
            copyVehicleInfo()
        }
        binding.more.setOnClickListener {
            // The detail is put on VehicleDetailBottomDialog's companion before a new instance is
            // shown; when no detail has loaded, the tap opens nothing.
            currentVehicleInfo?.let { vehicleInfo ->
                VehicleDetailBottomDialog.detail = vehicleInfo
                VehicleDetailBottomDialog().show(supportFragmentManager, "VehicleDetailBottomDialog")
            }
        }
        binding.tvOrderList.setOnClickListener {
            // Opens the order history screen with the same sn this screen was routed with.
            RouterManager.navigateWithString("/app/order_history", "sn", sn)
        }
        // The swap and move buttons share one route, and only the "isBatterySwapMode" string
        // differs: "true" here, "false" below.
        binding.batterySwap.setOnClickListener {
            RouterManager.navigateWithStrings(
                "/app/battery_swap_history",
                "sn",
                sn,
                "isBatterySwapMode",
                "true"
            )
        }
        binding.moveCarMore.setOnClickListener {
            RouterManager.navigateWithStrings(
                "/app/battery_swap_history",
                "sn",
                sn,
                "isBatterySwapMode",
                "false"
            )
        }
    }
    
    /**
     * Copies the bare sn, not the "SN:"-prefixed text shown in tvVehicleNumber.
     */
    private fun copyVehicleInfo() {
        copyToClipboard(this, sn)
    }
    
    /**
     * The operation adapter stays a local variable because its items are set once here and never
     * replaced; the other three are fields that updateUI refills.
     */
    private fun setupRecyclerView() {
        // 先创建功能列表适配器
        val simpleAdapter = createSimpleAdapter()
        
        // 再创建标签适配器
        tagAdapter = createTagAdapter()
        
        // 创建换电记录适配器
        changeBatteryAdapter = createChangeBatteryAdapter()
        
        // 创建挪车记录适配器
        moveCarAdapter = createMoveCarAdapter()
        
        // 设置标签列表适配器
        binding.tagList.adapter = tagAdapter
        
        // 设置功能列表适配器
        binding.funList.adapter = simpleAdapter
        
        // 设置换电记录RecyclerView适配器
        binding.rvBatterySwap.adapter = changeBatteryAdapter
        
        // 设置挪车记录RecyclerView适配器
        binding.rvMoveCar.adapter = moveCarAdapter
        
        // 初始化功能列表数据
        val operationsList = listOf(
            VehicleOperationItem("0", "响铃", "", "0"),
            VehicleOperationItem("1", "开锁", "", "3"),
            VehicleOperationItem("2", "关锁", "", "4"),
            VehicleOperationItem("3", "蓝牙控车", "/app/bluetooth_ctrl", "11"),
            VehicleOperationItem("4", "换电", "/app/battery_swap", "1"),
            VehicleOperationItem("5", "开电池仓", "", "9"),
            VehicleOperationItem("6", "关电池仓", "", "10"),
            VehicleOperationItem("7", "头盔锁", "", "12"),
            VehicleOperationItem("8", "挪车", "/app/move_vehicle_guide", "2"),
            VehicleOperationItem("9", "故障上报", "/app/fault_report", "5"),
            VehicleOperationItem("10", "编辑", "/app/vehicle_edit", "6"),
            VehicleOperationItem("11", "禁用", "", "7"),
            VehicleOperationItem("12", "启用", "", "8"),
            VehicleOperationItem("13", "导航到车", "", "13"),
            VehicleOperationItem("14", "操作日志", "/app/operation_log", "14"),
            VehicleOperationItem("15", "车辆轨迹", "/app/vehicle_trajectory", "15"),
            VehicleOperationItem("16", "更新位置", "", "16"),
            VehicleOperationItem("17", "中控更换", "/app/swap_ctrl", "17"),
            VehicleOperationItem("18", "定位暂停", "/app/stop_gps", "18"),
            VehicleOperationItem("19", "定位恢复", "", "19"),
        )
        
        // The grid shows items in list order; taps go through onOperationItemClick, which uses
        // each item's c and d rather than its position.
        simpleAdapter.setItems(operationsList)
    }
    
    /**
     * Each call removes every polygon from the previous call before drawing, so repeated loads do
     * not stack green areas on the map.
     */
    fun setFenceService(fenceList: List<Fence>) {
        // 清除旧的围栏多边形
        fencePolygons.forEach { it.remove() }
        // Clearing after remove() keeps the list equal to what is currently on the map.
        fencePolygons.clear()
        
        // A fence with an empty polylineList produces no points and is skipped rather than drawn
        // as an empty shape.
        fenceList.forEach { fence ->
            // 转换为 LatLng 列表
            val points = mutableListOf<LatLng>()
            fence.polylineList.forEach { location ->
                points.add(LatLng(location.latitude, location.longitude))
            }
            // 有坐标点时才绘制
            if (points.isNotEmpty()) {
                // Alpha 50 of 255 is about 20% opacity. This is the only fence layer given a
                // z-index, set to -1.
                val polygonOptions = PolygonOptions()
                    .addAll(points)
                    .fillColor(Color.argb(50, 0, 255, 0)) // 绿色，半透明
                    .strokeColor(Color.GREEN)
                    .zIndex(-1)
                    .strokeWidth(3f)
                // Polygons are kept so the next call can remove them.
                val polygon = binding.mapView.map.addPolygon(polygonOptions)
                fencePolygons.add(polygon)
                
            }
            
        }
        
    }
    
    /**
     * The click lambda passes this activity into the companion's onOperationItemClick, which
     * decides between routing and a local command.
     */
    fun createSimpleAdapter(): SimpleUniversalAdapter<VehicleOperationItem> =
        AdapterBuilder<VehicleOperationItem>()
            .setSimpleFactory(
                layoutRes = R.layout.item_filter_option,
                viewHolder = { view -> VehicleOperationItemViewHolder(view) }
            )
            .setOnItemClickListener { item, position ->
                onOperationItemClick(this, item, position)
            }
            .build()
    
    /**
     * Only the d values listed here run a command; any other value falls through the when and does
     * nothing.
     */
    private fun handleOperation(item: VehicleOperationItem) {
        when (item.d) {
            "0" -> ringVehicle()
            "3" -> unlockVehicle()
            "4" -> lockVehicle()
            "7" -> disableVehicle()
            "8" -> enableVehicle()
            "13" -> navigateToVehicle()
            "16" -> updateVehicleLocation()
            "9" -> openBatteryCompartment()
            "10" -> closeBatteryCompartment()
            "12" -> unlockHelmet()
            "19" -> resumeGPS()
        }
    }
    
    /**
     * Confirms first, then sends only sn, so this works even before a detail has loaded.
     */
    private fun resumeGPS() {
        CommonConfirmDialog.show(
            fragmentManager = supportFragmentManager,
            title = "提示",
            message = "提交后将更新卫星定位，请谨慎操作",
            onConfirm = {
                viewModel.startUpdateCarGps(sn)
            }
        )
    }
    
    
    /**
     * Tag taps go to onTagItemClick, which is empty, so tags are display-only.
     */
    fun createTagAdapter(): SimpleUniversalAdapter<String> =
        AdapterBuilder<String>()
            .setSimpleFactory(
                layoutRes = R.layout.item_state_tag,
                viewHolder = { view -> TagViewHolder(view) }
            )
            .setOnItemClickListener { tag, position ->
                onTagItemClick(position, tag)
            }
            .build()
    
    /**
     * Rows are rebound from each detail's changeBatteryList; taps reach an empty handler.
     */
    fun createChangeBatteryAdapter(): SimpleUniversalAdapter<ChangeBattery> =
        AdapterBuilder<ChangeBattery>()
            .setSimpleFactory(
                layoutRes = R.layout.item_change_battery_list,
                viewHolder = { view -> ChangeBatteryViewHolder(view) }
            )
            .setOnItemClickListener { changeBattery, position ->
                onChangeBatteryItemClick(changeBattery, position)
            }
            .build()
    
    /**
     * Rows are rebound from each detail's moveCarList; taps reach an empty handler.
     */
    fun createMoveCarAdapter(): SimpleUniversalAdapter<MoveCar> =
        AdapterBuilder<MoveCar>()
            .setSimpleFactory(
                layoutRes = R.layout.item_move_car_list,
                viewHolder = { view -> MoveCarViewHolder(view) }
            )
            .setOnItemClickListener { moveCar, position ->
                onMoveCarItemClick(moveCar, position)
            }
            .build()
    
    // ==================== 操作方法 ====================
    private fun ringVehicle() {
        // Sent at once with no confirmation and no coordinates.
        viewModel.ringVehicle(sn)
    }
    
    
    /**
     * Coordinates are read when the user confirms, not when the dialog opens; if no detail has
     * loaded by then, nothing is sent.
     */
    private fun unlockVehicle() {
        // 显示确认弹窗
        CommonConfirmDialog.show(
            fragmentManager = supportFragmentManager,
            title = "是否开锁?",
            message = "请确认你就这车辆旁，以免造成财产损失",
            cancelText = "我再想想",
            onConfirm = {
                currentVehicleInfo?.let { vehicleInfo ->
                    viewModel.unlockVehicle(
                        sn,
                        vehicleInfo.latitude,
                        vehicleInfo.longitude
                    )
                }
            }
        )
        
    }
    
    /**
     * Unlike unlocking, this sends without a confirmation dialog, and only once a detail has
     * loaded.
     */
    private fun lockVehicle() {
        currentVehicleInfo?.let { vehicleInfo ->
            // 关锁需要传入车辆当前坐标
            viewModel.lockVehicle(
                sn,
                vehicleInfo.latitude,
                vehicleInfo.longitude
            )
        }
        
    }
    
    /**
     * Status changes use the detail's snId as a string rather than sn, with "0" here and "1" in
     * enableVehicle, plus the stored coordinates.
     */
    private fun disableVehicle() {
        // 显示确认弹窗
        CommonConfirmDialog.show(
            fragmentManager = supportFragmentManager,
            title = "提示",
            message = "确定停用车辆吗，SN:$sn",
            cancelText = "我再想想",
            onConfirm = {
                currentVehicleInfo?.let { vehicleInfo ->
                    viewModel.changeVehicleStatus(
                        vehicleInfo.snId.toString(),
                        "0",
                        vehicleInfo.latitude,
                        vehicleInfo.longitude
                    )
                }
            }
        )
        
    }
    
    /**
     * Mirrors disableVehicle but passes status "1".
     */
    private fun enableVehicle() {
        // 显示确认弹窗
        CommonConfirmDialog.show(
            fragmentManager = supportFragmentManager,
            title = "提示",
            message = "确定启用车辆吗，SN:$sn",
            cancelText = "我再想想",
            onConfirm = {
                currentVehicleInfo?.let { vehicleInfo ->
                    viewModel.changeVehicleStatus(
                        vehicleInfo.snId.toString(),
                        "1",
                        vehicleInfo.latitude,
                        vehicleInfo.longitude
                    )
                }
            }
        )
        
    }
    
    private fun navigateToVehicle() {
        currentVehicleInfo?.let { vehicleInfo ->
            // 调用地图导航
            val lat = vehicleInfo.latitude.toDoubleOrNull() ?: 0.0
            val lng = vehicleInfo.longitude.toDoubleOrNull() ?: 0.0
            MapUtils.openNavigation(this, lat, lng)
        }
        
    }
    
    private fun updateVehicleLocation() {
        // Only starts the request; whatever the view model does with the result is not observed in
        // this activity.
        viewModel.getVehicleGps(sn)
        
    }
    
    /**
     * Called from updateUI on every detail load, including the reload after each successful
     * command.
     */
    private fun updateMapLocation(detail: CarDetailBySn) {
        // 更新地图上的车辆位置
        val lat = detail.latitude.toDouble()
        val lng = detail.longitude.toDouble()
        
        // 确保坐标有效
        if (lat == 0.0) return
        if (lng == 0.0) return
        
        // Both the marker and the camera change go to the map held by the bound map view.
        val tencentMap = binding.mapView.map
        
        // 创建位置点
        val location = LatLng(lat, lng)
        
        // 创建自定义 marker 视图
        val customMarker =
            createCustomMarker("车辆已 ${detail.rideOrderData.NoOrderTime} 无单")
        
        // 添加标记
        tencentMap.addMarker(
            MarkerOptions(LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromView(customMarker))
                .anchor(0.5f, 1.0f)
        )
        
        // 将地图中心移动到车辆位置
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))
        
    }
    
    // 创建自定义 marker 视图
    private fun createCustomMarker(faultType: String): View {
        // Inflated with no parent; BitmapDescriptorFactory.fromView then turns the view into the
        // marker icon.
        val markerBinding = CustomMarkerFaultBinding.inflate(LayoutInflater.from(this))
        markerBinding.faultTypeText.text = faultType
        return markerBinding.root
    }
    
    /**
     * Passes "1" where closeBatteryCompartment passes "2"; the result arrives on
     * addBatteryCompartmentOrderResult.
     */
    private fun openBatteryCompartment() {
        currentVehicleInfo?.let { vehicleInfo ->
            viewModel.operateBatteryCompartment(
                sn,
                "1",
                vehicleInfo.latitude,
                vehicleInfo.longitude
            )
        }
    }
    
    /**
     * Same request as opening, with "2" as the operation value.
     */
    private fun closeBatteryCompartment() {
        currentVehicleInfo?.let { vehicleInfo ->
            viewModel.operateBatteryCompartment(
                sn,
                "2",
                vehicleInfo.latitude,
                vehicleInfo.longitude
            )
        }
    }
    
    /**
     * Same confirm-then-read-coordinates flow as unlockVehicle, sent through unlockHelmet.
     */
    private fun unlockHelmet() {
        // 显示确认弹窗
        CommonConfirmDialog.show(
            fragmentManager = supportFragmentManager,
            title = "是否打开头盔锁?",
            message = "请确认你就这车辆旁，以免造成财产损失",
            cancelText = "我再想想",
            onConfirm = {
                currentVehicleInfo?.let { vehicleInfo ->
                    viewModel.unlockHelmet(
                        sn,
                        vehicleInfo.latitude,
                        vehicleInfo.longitude
                    )
                }
            }
        )
    }
    
    /**
     * The service-area and no-parking requests go out on every call, and the parking request goes
     * out only once coordinates are known.
     */
    private fun loadFenceData() {
        // 加载服务范围数据
        viewModel.loadServiceAreaFences()
        // 加载禁停区域数据
        viewModel.loadNoParkingFences()
        // 有车辆坐标时加载允许停车区域数据
        val lat = currentVehicleInfo?.latitude?.toDoubleOrNull() ?: 0.0
        // Example: latitude "30.5" with longitude "0" gives lng 0.0, so the parking request is
        // skipped.
        val lng = currentVehicleInfo?.longitude?.toDoubleOrNull() ?: 0.0
        if (lat != 0.0 && lng != 0.0) {
            // Longitude comes before latitude in this call.
            viewModel.loadParkingFences(lng, lat)
            
        }
        
    }
    
    /**
     * Results replace the previous blue polygons; fences without points are skipped as in
     * setFenceService.
     */
    fun showParkingFences(fenceList: List<Fence>) {
        clearParkingFences()
        fenceList.forEach { fence ->
            // 转换为 LatLng 列表
            val points = mutableListOf<LatLng>()
            fence.polylineList.forEach { location ->
                points.add(LatLng(location.latitude, location.longitude))
            }
            
            // 有坐标点时才绘制
            if (points.isNotEmpty()) {
                val polygonOptions = PolygonOptions()
                    .addAll(points)
                    .fillColor(Color.argb(50, 0, 0, 255)) // 蓝色半透明
                    .strokeColor(Color.BLUE)
                    .strokeWidth(3f)
                
                val polygon = binding.mapView.map.addPolygon(polygonOptions)
                parkingFencePolygons.add(polygon)
            }
        }
    }
    
    /**
     * Red counterpart of showParkingFences, kept in its own list so each kind can be cleared
     * alone.
     */
    fun showNoParkingFences(fenceList: List<Fence>) {
        clearNoParkingFences()
        fenceList.forEach { fence ->
            // 转换为 LatLng 列表
            val points = mutableListOf<LatLng>()
            fence.polylineList.forEach { location ->
                points.add(LatLng(location.latitude, location.longitude))
            }
            
            // 有坐标点时才绘制
            if (points.isNotEmpty()) {
                val polygonOptions = PolygonOptions()
                    .addAll(points)
                    .fillColor(Color.argb(50, 255, 0, 0)) // 红色半透明
                    .strokeColor(Color.RED)
                    .strokeWidth(3f)
                
                val polygon = binding.mapView.map.addPolygon(polygonOptions)
                noParkingFencePolygons.add(polygon)
            }
        }
    }
    
    /**
     * Removes each polygon from the map, then empties the list so the next draw starts from none.
     */
    private fun clearParkingFences() {
        parkingFencePolygons.forEach { it.remove() }
        parkingFencePolygons.clear()
    }
    
    private fun clearNoParkingFences() {
        noParkingFencePolygons.forEach { it.remove() }
        noParkingFencePolygons.clear()
    }
    
    /**
     * The detail is stored before loadFenceData runs, so this call can request parking fences
     * using the new coordinates.
     */
    fun updateUI(vehicleInfo: CarDetailBySn) {
        // 保存当前车辆信息
        currentVehicleInfo = vehicleInfo
        // The field is prefixed with "SN:" for display; copyVehicleInfo copies the bare sn
        // instead.
        binding.tvVehicleNumber.text = "SN:${vehicleInfo.sn}"
        binding.tvLastUpdate.text = vehicleInfo.lastPositionTime
        // Each update adds another vehicle marker and moves the camera.
        updateMapLocation(vehicleInfo)
        loadFenceData()
        // Tags and both record lists are replaced in full on each update.
        tagAdapter.setItems(vehicleInfo.tags)
        binding.tvSoc.text = "${vehicleInfo.soc}%"
        // 车辆实时状态
        binding.tvVehicleStatus.text = vehicleInfo.statusTitle
        // 车架号
        binding.tvChejiahao.text = vehicleInfo.cheJiaHao
        // 电门状态
        binding.tvDianmenState.text = vehicleInfo.switchStatusTitle
        // 最后单退车时间
        binding.tvLastTime.text = vehicleInfo.rideOrderData.LastRideTime
        // Shows the same RideEndDate value as rideEndDate below.
        binding.tvLastTimeCloseTime.text = vehicleInfo.rideOrderData.RideEndDate
        // 车辆位置时间
        binding.tvVehicleLocationTime.text = vehicleInfo.lastPositionTime
        // 车辆位置地址
        binding.tvVehicleLocation.text = vehicleInfo.lastCarAddress
        // 扫码人员电话
        binding.tvScaner.text = vehicleInfo.userScan.userTel
        // 扫码时间
        binding.tvScanerTime.text = vehicleInfo.userScan.userScanTime
        // 车辆无单时间
        binding.noOrderTime.text = vehicleInfo.rideOrderData.NoOrderTime
        // 骑行人员
        binding.rideUserName.text = vehicleInfo.rideOrderData.RideUserName
        // 骑行人员电话
        binding.rideUserTel.text = vehicleInfo.rideOrderData.RideUserTel
        // 开始时间
        binding.rideStartDate.text = vehicleInfo.rideOrderData.RideStartDate
        // 结束时间
        binding.rideEndDate.text = vehicleInfo.rideOrderData.RideEndDate
        // 更新换电记录列表
        changeBatteryAdapter.setItems(vehicleInfo.changeBatteryList)
        // 更新挪车记录列表
        moveCarAdapter.setItems(vehicleInfo.moveCarList)
        // 导航到车辆位置
        binding.tvLastTimeLocation.setOnClickListener {
            // Listeners capture this vehicleInfo and are replaced on each update, so taps use the
            // latest loaded detail.
            MapUtils.openNavigation(
                this,
                vehicleInfo.latitude.toDouble(),
                vehicleInfo.longitude.toDouble()
            )
        }
        // 导航到车辆位置
        binding.tvPersonLocation.setOnClickListener {
            MapUtils.openNavigation(
                this,
                vehicleInfo.latitude.toDouble(),
                vehicleInfo.longitude.toDouble()
            )
        }
        // 导航到骑行结束时的车辆位置
        binding.tvVehicleLocation2.setOnClickListener {
            // Navigates to the ride's end position, which can differ from the vehicle's current
            // coordinates used above.
            MapUtils.openNavigation(
                this,
                vehicleInfo.rideOrderData.EndCarLatitude,
                vehicleInfo.rideOrderData.EndCarLongitude
            )
        }
        // 导航到扫码位置
        binding.tvScaner2.setOnClickListener {
            // Navigates to where the vehicle was last scanned, using the scan record's own
            // coordinates.
            MapUtils.openNavigation(
                this,
                vehicleInfo.userScan.latitude.toDouble(),
                vehicleInfo.userScan.longitude.toDouble()
            )
        }

    }
    
    /**
     * Showing checks isDialogShowing first, so repeated loading signals do not open a second
     * dialog; dismissing has no such check.
     */
    override fun handleLoadingState(isLoading: Boolean) {
        if (isLoading) {
            if (!dialog.isDialogShowing())
                dialog.showDialog()
        } else {
            dialog.dismissDialog()
        }
    }
    
    /**
     * Every error path in this activity ends as a toast.
     */
    override fun handleErrorState(error: String) {
        showToast(error)
    }
    
    
    /**
     * The map view gets lifecycle calls after super, each forwarded right after the activity's own
     * callback.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }
    
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }
    
    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }
    
    // ==================== ViewHolder 实现 ====================
    
    // 标签ViewHolder
    inner class TagViewHolder(view: View) : BaseViewHolder<String>(view) {
        /**
         * Looked up once per holder; bind only sets text.
         */
        val tagView = view.findViewById<TextView>(R.id.tv_tag)
        
        override fun bind(position: Int, data: String) {
            tagView.text = data
        }
    }
    
    // 换电记录ViewHolder
    inner class ChangeBatteryViewHolder(view: View) : BaseViewHolder<ChangeBattery>(view) {
        /**
         * The four views are found once when the holder is created and reused for every row it
         * binds.
         */
        val userNameView = view.findViewById<TextView>(R.id.userName)
        val userTelView = view.findViewById<TextView>(R.id.userTel)
        val statusTitleView = view.findViewById<TextView>(R.id.statusTitle)
        val changeBatteryTimeView = view.findViewById<TextView>(R.id.changeBatteryTime)
        
        override fun bind(position: Int, data: ChangeBattery) {
            userNameView.text = data.UserName
            userTelView.text = data.UserTel
            statusTitleView.text = data.StatusTitle
            changeBatteryTimeView.text = data.ChangeBatteryTime
        }
    }
    
    // 挪车记录ViewHolder
    inner class MoveCarViewHolder(view: View) : BaseViewHolder<MoveCar>(view) {
        val userNameView = view.findViewById<TextView>(R.id.userName)
        val userTelView = view.findViewById<TextView>(R.id.userTel)
        /**
         * Move rows show MoveCarTime in the view with id changeBatteryTime.
         */
        val moveCarTimeView = view.findViewById<TextView>(R.id.changeBatteryTime)
        
        override fun bind(position: Int, data: MoveCar) {
            userNameView.text = data.UserName
            userTelView.text = data.UserTel
            moveCarTimeView.text = data.MoveCarTime
        }
    }
    
    inner class VehicleOperationItemViewHolder(view: View) :
        BaseViewHolder<VehicleOperationItem>(view) {
        /**
         * White text is set once when the holder is created, not on each bind.
         */
        val optionView = view.findViewById<TextView>(R.id.tv_option).apply {
            setTextColor(resources.getColor(R.color.white))
        }
        
        init {
            // Each operation cell gets the blue button background once, at holder creation.
            view.setBackgroundResource(R.drawable.bg_button_blue)
        }
        
        override fun bind(position: Int, data: VehicleOperationItem) {
            // The cell label is the item's b value.
            optionView.text = data.b
        }
    }

    /**
     * These are static but receive the activity where needed, and as companion members they can
     * reach its private handleOperation and currentVehicleInfo.
     */
    companion object {
        @JvmStatic
        fun onOperationItemClick(activity: VehicleDetailActivity, item: VehicleOperationItem, position: Int) {
            when {
                // Branch order matters: an empty c runs a local command, the edit route gets snId,
                // and every other route gets sn.
                item.c.isEmpty() -> {
                    // 执行对应的方法
                    activity.handleOperation(item)
                    
                }
                // Example: tapping edit before any detail loads passes "" as snId.
                item.c == "/app/vehicle_edit" -> {
                    // 特殊处理：编辑页面需要传递 snId 参数
                    RouterManager.navigateWithString(
                        item.c,
                        "snId",
                        (activity.currentVehicleInfo?.snId ?: "").toString()
                    )
                }
                else -> {
                    // 跳转到对应路径，传递 sn 参数
                    RouterManager.navigateWithString(item.c, "sn", activity.sn)
                }
            }

        }

        /**
         * Empty, so tag taps have no effect.
         */
        @JvmStatic
        fun onTagItemClick(position: Int, tag: String) {
            // 标签点击不做处理
        }

        /**
         * Empty, so battery swap row taps have no effect.
         */
        @JvmStatic
        fun onChangeBatteryItemClick(changeBattery: ChangeBattery, position: Int) {
            // 换电记录点击不做处理
        }

        /**
         * Empty, so move record row taps have no effect.
         */
        @JvmStatic
        fun onMoveCarItemClick(moveCar: MoveCar, position: Int) {
            // 挪车记录点击不做处理
        }
    }
}
