/*
 * Lets the user outline a fence on a map, either as a rectangle overlay that floats over the map
 * and can be dragged and resized, or as a polygon built from points dropped at the map centre. In
 * rectangle mode, camera changes, drags and resizes all call updateRectangleDimensions, which
 * turns the overlay's inset corners into coordinates in rectanglePolygonPoints and shows its size
 * in metres. In point mode, each tap adds the camera target to polygonPoints, and
 * updatePolygonDisplay redraws the map polygon. saveFence fills the FenceDetail received in the
 * intent with the camera centre, zoom and outline, then passes it to the view model with the
 * return angle. setupViews must run first, because the map and location manager fields are
 * lateinit.
 */
package com.evlavik.bicyclemanager.ui.fence

import android.annotation.SuppressLint
import android.graphics.PointF
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityFenceDrawBinding
import com.evlavik.bicyclemanager.databinding.DialogDirectionSettingBinding
import com.evlavik.bicyclemanager.network.model.PointLocation
import com.evlavik.bicyclemanager.utils.collectFlow
import com.evlavik.bicyclemanager.utils.showToast
import com.tencent.map.geolocation.TencentLocation
import com.tencent.map.geolocation.TencentLocationListener
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationRequest
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Polygon
import com.tencent.tencentmap.mapsdk.maps.model.PolygonOptions
import com.cdgj.app.R
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 腾讯地图绘制电子围栏
 * 支持切片模式（矩形，可移动、调整尺寸）和选点模式（手动绘制多边形）
 */
@Route(path = "/app/fence_draw")
class FenceDrawActivity : BaseActivity<ActivityFenceDrawBinding, FenceDrawViewModel>(), TencentLocationListener {
    /**
     * Set in setupMap from the binding; the lifecycle overrides at the end forward to it, so they
     * rely on setupViews having run.
     */
    private lateinit var mapView: MapView
    /**
     * Every projection, camera and overlay call goes through this field, so nothing that touches
     * the map may run before setupMap.
     */
    private lateinit var tencentMap: TencentMap

    // 多边形点集合
    private val polygonPoints: MutableList<LatLng> = mutableListOf()
    /**
     * Holds at most one drawn polygon; clearPolygon removes it from the map before any redraw or
     * mode switch.
     */
    private var currentPolygon: Polygon? = null

    // 模式切换：0=切片，1=选点
    private var tabsIndex = 0

    // 矩形相关属性
    private var rectangleWidth = 0.0   // 矩形宽度（米）
    private var rectangleHeight = 0.0  // 矩形高度（米）
    /**
     * Assigned in initLocation, which setupViews calls last; requestCurrentLocation fails if the
     * button is tapped before that.
     */
    private lateinit var mLocationManager: TencentLocationManager
    /**
     * The four inset corners of the rectangle overlay, clockwise from top-left, rebuilt by each
     * updateRectangleDimensions call. It stays empty until that method first runs, and until then
     * saveFence stops with a prompt in rectangle mode.
     */
    private var rectanglePolygonPoints:MutableList<LatLng> = mutableListOf()

    /**
     * Only read by getFenceColor; the value 2 matches neither 1 nor 6, so it takes the default
     * branch.
     */
    private var fenceType: Int = 2
    private var fenceDetail: FenceDetail? = null
    /**
     * True between ACTION_DOWN and ACTION_UP on the rectangle; MOVE events move the overlay only
     * while it is set.
     */
    private var isDragging = false
    /**
     * Also written by handleResizeTouch, so the drag and resize handlers share this last position.
     */
    private var lastTouchX = 0f // 上一次触摸点的X坐标
    private var lastTouchY = 0f // 上一次触摸点的Y坐标
    /**
     * The resize handle's counterpart of isDragging; the two flags are independent.
     */
    private var isResizing = false

    /**
     * Starting progress of the direction SeekBar; the dialog writes it back together with
     * returnVehicleAngle.
     */
    internal var parkingAngle = 0
    /**
     * The value sent to the view model; it only changes when the user moves the SeekBar.
     */
    internal var returnVehicleAngle = 0f

    /**
     * Map bearing in degrees from the last camera change. interpretDirection subtracts it so the
     * direction label follows the map's rotation.
     */
    private var mapRotation: Float = 0f
    /**
     * Built lazily on first access from layoutInflater; BaseActivity is expected to read it.
     */
    override val binding by lazy {
        ActivityFenceDrawBinding.inflate(layoutInflater)
    }

    override val viewModel : FenceDrawViewModel by viewModels()

    /**
     * Order matters: the map must exist before the listeners that use it, and the location manager
     * before a location tap.
     */
    override fun setupViews() {
        // 1. 接收参数
        intent.getSerializableExtra("FENCE_DETAIL")?.let {
            // If there is no extra, fenceDetail stays null and saveFence later stops with the
            // "data initialisation failed" toast.
            fenceDetail = it as FenceDetail
        }

        // 2. 初始化地图
        setupMap()

        // 3. 初始化UI
        setupClickListeners()

        // 4. 初始化定位
        initLocation()
    }

    /**
     * 初始化定位
     */
    private fun initLocation() {
       // 获取定位管理器实例
       mLocationManager = TencentLocationManager.getInstance(this)
    }

    /**
     * 初始化地图
     */
    private fun setupMap() {
        tencentMap = binding.mapView.map
        this.mapView = binding.mapView

        // 设置地图配置
        setupMapSettings()
    }

    /**
     * 设置地图配置
     */
    private fun setupMapSettings() {
        // Camera listener set here: every camera move updates mapRotation and, in rectangle mode,
        // re-measures the fixed overlay against the new map beneath it.
        tencentMap.apply {
            // 禁用系统定位蓝点
            isMyLocationEnabled = false

            uiSettings.apply {
                isZoomControlsEnabled = false
                isCompassEnabled = false
                // Rotation is allowed, so the bearing can be non-zero and the rectangle may end up
                // rotated relative to north when read back as coordinates.
                isRotateGesturesEnabled = true
                isScrollGesturesEnabled = true
                isZoomGesturesEnabled = true
                isTiltGesturesEnabled = false
            }

            setOnCameraChangeListener(object : TencentMap.OnCameraChangeListener{
                override fun onCameraChange(position: CameraPosition) {

                    mapRotation = position.bearing
                    // Only in rectangle mode; in point mode the overlay is hidden and its corner
                    // list is left as it was.
                    if (tabsIndex == 0) {
                        updateRectangleDimensions()
                    }
                }

                override fun onCameraChangeFinished(position: CameraPosition) {

                }

            })

        }
    }

    /**
     * 设置按钮点击事件监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupClickListeners() {
        // 定位按钮 - 移动到当前位置
        binding.location.setOnClickListener {
            requestCurrentLocation()
        }

        // 图层按钮 - 切换地图类型
        binding.mapType.setOnClickListener {
            // Toggles between the two type values; any other current value is left unchanged.
            when (tencentMap.mapType) {
                1000 -> tencentMap.mapType = 1011
                1011 -> tencentMap.mapType = 1000
            }
        }

        binding.tabLayout.setOnCheckedChangeListener { _, checkedId ->
            onDrawModeChanged(checkedId)
        }

        // 添加点按钮 - 在地图中心添加多边形顶点
        binding.llAddPoint.setOnClickListener {
            addPointAtCenter()
        }

        binding.btnDirection.setOnClickListener {
            showDirectionDialog()
        }

        // 保存按钮 - 保存围栏
        binding.btnSave.setOnClickListener {
            saveFence()
        }


        // Both touch handlers return true on ACTION_DOWN, which they need to keep receiving the
        // MOVE and UP events for the gesture.
        binding.rectangleContainer.setOnTouchListener { _, event ->
            handleRectangleTouch(event!!)
        }

        binding.resizeHandle.setOnTouchListener { _, event ->
            handleResizeTouch(event!!)
        }

        // 撤销按钮 - 撤销上一个顶点
        binding.llUndo.setOnClickListener {
            undoLastPoint()
        }
    }

    /**
     * Switching to point mode always starts an empty point list. Switching back to rectangle mode
     * keeps polygonPoints but removes the drawn polygon.
     */
    fun onDrawModeChanged(checkedId: Int) {
        if (checkedId == R.id.tabSlice) {
            switchToSliceMode()
        } else if (checkedId == R.id.tabPoint) {
            switchToPointMode()
            polygonPoints.clear()
        }
    }

    /**
     * Removes the newest point and redraws; with fewer than three points left, the redraw only
     * clears the map polygon.
     */
    fun undoLastPoint() {
        if (polygonPoints.isNotEmpty()) {
            polygonPoints.removeLastOrNull()
            updatePolygonDisplay()
        }
    }

    // 算法将经纬度转为米
    private fun getDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val radLat1 = Math.toRadians(lat1)
        val radLat2 = Math.toRadians(lat2)
        val a = radLat1 - radLat2
        val b = Math.toRadians(lng1) - Math.toRadians(lng2)
        val s = 2 * kotlin.math.asin(
            sqrt(
                sin(a / 2).pow(2) +
                        cos(radLat1) * cos(radLat2) * sin(b / 2).pow(2)
            )
        )
        return s * 6378137 // 地球半径，单位米
    }

    /**
     * 获取矩形的四个顶点坐标
     */
    private fun getRectangleCoordinates(): List<Map<String,Double>> {
        val container = binding.rectangleContainer

        // 获取 mapView 的尺寸
        val mapViewWidth = binding.mapView.width
        val mapViewHeight = binding.mapView.height


        // 计算容器的中心点（考虑移动后的位置）
        val containerCenterX = mapViewWidth / 2 + container.translationX
        val containerCenterY = mapViewHeight / 2 + container.translationY

        // 计算容器的四个角点（相对于 mapView）
        val leftBottom = containerCenterX - container.width / 2
        val rightBottom = containerCenterX + container.width / 2
        val topBottom = containerCenterY - container.height / 2
        val bottoms = containerCenterY + container.height / 2

        // 将屏幕坐标转换为地图经纬度
        val topLeft = tencentMap.projection.fromScreenLocation(android.graphics.Point(leftBottom.toInt(), topBottom.toInt()))
        val topRight = tencentMap.projection.fromScreenLocation(android.graphics.Point(rightBottom.toInt(), topBottom.toInt()))
        val bottomRight = tencentMap.projection.fromScreenLocation(android.graphics.Point(rightBottom.toInt(), bottoms.toInt()))
        val bottomLeft = tencentMap.projection.fromScreenLocation(android.graphics.Point(leftBottom.toInt(), bottoms.toInt()))

        return listOf(
            mapOf("lng" to topLeft.longitude, "lat" to topLeft.latitude),
            mapOf("lng" to topRight.longitude, "lat" to topRight.latitude),
            mapOf("lng" to bottomRight.longitude, "lat" to bottomRight.latitude),
            mapOf("lng" to bottomLeft.longitude, "lat" to bottomLeft.latitude)
        )
    }

    /**
     * 处理矩形拖拽
     */
    fun handleRectangleTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isDragging = true
                lastTouchX = event.rawX
                lastTouchY = event.rawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    val deltaX = event.rawX - lastTouchX
                    val deltaY = event.rawY - lastTouchY

                    binding.rectangleContainer.apply {
                        translationX += deltaX
                        translationY += deltaY
                    }

                    lastTouchX = event.rawX
                    lastTouchY = event.rawY

                    // 实时更新尺寸
                    updateRectangleDimensions()
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                isDragging = false
                return true
            }
        }
        // Any other action, including ACTION_CANCEL, returns false and leaves isDragging as it
        // was.
        return false
    }


    /**
     * 更新矩形尺寸显示
     */
    private fun updateRectangleDimensions() {
        val container = binding.rectangleContainer

        // 获取容器的位置和大小
        val location = IntArray(2)
        container.getLocationOnScreen(location)
        val viewX = location[0].toFloat()
        val viewY = location[1].toFloat()

        // 获取地图的位置
        val mapLocation = IntArray(2)
        binding.mapView.getLocationOnScreen(mapLocation)
        val mapX = mapLocation[0].toFloat()
        val mapY = mapLocation[1].toFloat()

        // 计算容器中心点相对于地图的坐标
        val centerX = viewX - mapX + container.width / 2
        val centerY = viewY - mapY + container.height / 2

        // 计算地图上的相对坐标（考虑缩进的padding）
        val padding = (5 * resources.displayMetrics.density).toInt().toFloat() // 转换为像素

        // 左上角
        val leftX = centerX - container.width / 2 + padding
        val topY = centerY - container.height / 2 + padding

        // 右下角
        val rightX = centerX + container.width / 2 - padding
        val bottomX = centerY + container.height / 2 - padding

        // 将屏幕坐标转换为地图经纬度
        val startPoint = tencentMap.projection.fromScreenLocation(android.graphics.Point(leftX.toInt(), centerY.toInt()))
        val endPoint = tencentMap.projection.fromScreenLocation(android.graphics.Point(rightX.toInt(), centerY.toInt()))
        val topPoint = tencentMap.projection.fromScreenLocation(android.graphics.Point(centerX.toInt(), topY.toInt()))
        val bottomPoint = tencentMap.projection.fromScreenLocation(android.graphics.Point(centerX.toInt(), bottomX.toInt()))

        // 计算实际尺寸（米）
        rectangleWidth = getDistance(startPoint.latitude, startPoint.longitude, endPoint.latitude, endPoint.longitude)
        rectangleHeight = getDistance(topPoint.latitude, topPoint.longitude, bottomPoint.latitude, bottomPoint.longitude)

        updateDimensionsDisplay()


        // Rebuilt from the same inset corners, so the saved rectangle outline is 5 dp smaller on
        // every side than the visible container.
        rectanglePolygonPoints.clear()

        var point1 =tencentMap.projection.fromScreenLocation(android.graphics.Point(leftX.toInt(), topY.toInt()))
        var point2 =tencentMap.projection.fromScreenLocation(android.graphics.Point(rightX.toInt(), topY.toInt()))
        var point3 =tencentMap.projection.fromScreenLocation(android.graphics.Point(rightX.toInt(), bottomX.toInt()))
        var point4 =tencentMap.projection.fromScreenLocation(android.graphics.Point(leftX.toInt(), bottomX.toInt()))

        rectanglePolygonPoints.add(point1)
        rectanglePolygonPoints.add(point2)
        rectanglePolygonPoints.add(point3)
        rectanglePolygonPoints.add(point4)
    }

    /**
     * 处理缩放手柄的拖拽
     */
    fun handleResizeTouch(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isResizing = true
                lastTouchX = event.rawX
                lastTouchY = event.rawY
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (isResizing) {
                    val deltaX = event.rawX - lastTouchX
                    val deltaY = event.rawY - lastTouchY

                    val container = binding.rectangleContainer
                    val layoutParams = container.layoutParams

                    // 计算新的宽度和高度，并设置最小尺寸限制（100x80）
                    val newWidth = Math.max(100, layoutParams.width + deltaX.toInt())
                    val newHeight = Math.max(80, layoutParams.height + deltaY.toInt())

                    // 计算宽度和高度的变化量（为了调整平移量）
                    val widthDiff = newWidth - layoutParams.width
                    val heightDiff = newHeight - layoutParams.height

                    layoutParams.width = newWidth
                    layoutParams.height = newHeight

                    container.layoutParams = layoutParams

                    // 根据尺寸变化调整矩形的平移位置
                    container.translationX += widthDiff / 2f
                    container.translationY += heightDiff / 2f

                    lastTouchX = event.rawX
                    lastTouchY = event.rawY

                    // Re-measures right away so the size labels and corner list follow the resize.
                    updateRectangleDimensions()
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                isResizing = false
                return true
            }
        }
        return false
    }

    /**
     * 更新尺寸显示
     */
    private fun updateDimensionsDisplay() {

        // Values of 1000 m or more switch to kilometres with one decimal: 1234.5 gives "1.2km",
        // while 850.4 gives "850m".
        val widthText = if (rectangleWidth >= 1000) {
            String.format("%.1fkm", rectangleWidth / 1000)
        } else {
            String.format("%.0fm", rectangleWidth)
        }

        val heightText = if (rectangleHeight >= 1000) {
            String.format("%.1fkm", rectangleHeight / 1000)
        } else {
            String.format("%.0fm", rectangleHeight)
        }

        // The horizontal span goes to tvLength and the vertical span to tvWidth.
        binding.tvLength.text = widthText
        binding.tvWidth.text = heightText
    }

    /**
     * 添加多边形点
     */
    private fun addPolygonPoint(latLng: LatLng) {
        polygonPoints.add(latLng)
        updatePolygonDisplay()
    }

    /**
     * 在地图中心添加点
     */
    private fun addPointAtCenter() {
        // The camera target is the map centre, which the centre cross in point mode marks.
        val centerLatLng = tencentMap.cameraPosition.target
        addPolygonPoint(centerLatLng)
    }

    /**
     * 更新多边形显示
     */
    private fun updatePolygonDisplay() {
        clearPolygon()

        if (polygonPoints.size >= 3) {
            val polygonOptions = PolygonOptions()
                .addAll(polygonPoints)
                .fillColor(getFenceColor(fenceType, 0.3f))
                .strokeColor(getFenceColor(fenceType, 1.0f))
                .strokeWidth(3f)

            currentPolygon = tencentMap.addPolygon(polygonOptions)

            if (polygonPoints.size == 4) {
                showToast("围栏绘制完成，共${polygonPoints.size}个点")
            }
        }
    }

    /**
     * 更新多边形坐标点
     */
    private fun updatePolygonPoints(points: List<PointF>) {
        val latLngPoints = points.map { point ->
            tencentMap.projection.fromScreenLocation(android.graphics.Point(point.x.toInt(), point.y.toInt()))
        }

        polygonPoints.clear()
        polygonPoints.addAll(latLngPoints)

        updatePolygonDisplay()
    }

    /**
     * 移动到定位
     */
    private fun moveToLocation(location: LatLng) {
        // Animates to the point at zoom level 18 rather than jumping there.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(location, 18f)
        tencentMap.animateCamera(cameraUpdate)
    }

    /**
     * 移动到当前位置
     */
    fun requestCurrentLocation() {
        // 创建定位请求
        val request = TencentLocationRequest.create().setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_GEO)
        // 单次定位请求，结果在主线程回调
        mLocationManager.requestSingleFreshLocation(request,this,Looper.getMainLooper())
    }

    /**
     * 切换到切片模式
     */
    private fun switchToSliceMode() {
        tabsIndex = 0
        updateTabUI()

        binding.pointModeLayout.visibility = View.GONE
        binding.ivCenterCross.visibility = View.GONE
        binding.rectangleContainer.visibility = View.VISIBLE

        clearPolygon()
        // Re-measures at once so the labels and the corner list match the overlay as it becomes
        // visible.
        updateRectangleDimensions()
    }

    /**
     * 切换到选点模式
     */
    private fun switchToPointMode() {
        tabsIndex = 1
        updateTabUI()

        binding.pointModeLayout.visibility = View.VISIBLE
        binding.ivCenterCross.visibility = View.VISIBLE
        binding.rectangleContainer.visibility = View.GONE

        clearPolygon()
    }

    /**
     * 更新Tab UI
     */
    private fun updateTabUI() {

        if (tabsIndex == 0) {
            // 切片模式
            binding.tabSlice.setBackgroundResource(R.drawable.tab_selected_bg)
            binding.tabSlice.setTextColor(resources.getColor(R.color.white, null))
            binding.tabPoint.setBackgroundResource(R.drawable.tab_unselected_bg)
            binding.tabPoint.setTextColor(resources.getColor(R.color.text_primary, null))
        } else {
            // 选点模式
            binding.tabSlice.setBackgroundResource(R.drawable.tab_unselected_bg)
            binding.tabSlice.setTextColor(resources.getColor(R.color.text_primary, null))
            binding.tabPoint.setBackgroundResource(R.drawable.tab_selected_bg)
            binding.tabPoint.setTextColor(resources.getColor(R.color.white, null))
        }
    }

    /**
     * 清除多边形
     */
    fun clearPolygon() {
        // Safe to call repeatedly, since it only acts when a polygon is held.
        currentPolygon?.remove()
        currentPolygon = null
    }

    /**
     * 保存围栏数据
     */
    fun saveFence() {

        // Stays empty only if tabsIndex is neither 0 nor 1, since mode 0 always yields four
        // corners and mode 1 returns early below three points.
        var points = emptyList<Map<String,Double>>()

        when (tabsIndex) {
            0 -> {
                // 切片模式：获取矩形坐标
                points = getRectangleCoordinates()
            }
            1 -> {
                if (polygonPoints.size < 3) {
                    showToast("选点模式至少需要3个点")
                    return
                }

                // 转换为简单的坐标列表

                points = polygonPoints.map { point ->
                    mapOf(
                        "lng" to point.longitude,
                        "lat" to point.latitude
                    )
                }

            }
        }

        if (points.isEmpty()) {
            showToast("请先绘制围栏")
            return
        }

        val centerLatLng = tencentMap.cameraPosition.target
        val zoom = tencentMap.cameraPosition.zoom

        if (fenceDetail == null) {
            showToast("数据初始化失败")
            return
        }

        // The camera centre and zoom are stored, not the fence's own centroid.
        fenceDetail?.longitude = centerLatLng.longitude.toString()
        fenceDetail?.latitude = centerLatLng.latitude.toString()
        fenceDetail?.zoom = zoom.toString()

        // The written polyline comes from rectanglePolygonPoints, the inset corners, and not from
        // the getRectangleCoordinates result above.
        if(binding.tabLayout.checkedRadioButtonId == R.id.tabSlice){
            if (rectanglePolygonPoints.isNullOrEmpty()) {
                showToast("请先绘制围栏")
                return
            }

            var polyList = mutableListOf<PointLocation>()
            rectanglePolygonPoints.forEach {
                polyList.add(PointLocation(it.latitude,it.longitude))
            }

            fenceDetail?.polyline = polyList
        }else{
            if (polygonPoints.isNullOrEmpty() || polygonPoints.size < 3) {
                showToast("请先绘制围栏")
                return
            }

            var polyList = mutableListOf<PointLocation>()
            polygonPoints.forEach {
                polyList.add(PointLocation(it.latitude,it.longitude))
            }

            fenceDetail?.polyline = polyList
        }

        // The label is computed with the current mapRotation, so the same angle can give a
        // different direction if the map has been rotated since the dialog.
        val direction = interpretDirection(returnVehicleAngle.toInt(),mapRotation)
        // The non-null assertion holds because of the null check above. Success comes back through
        // saveState in observeViewModel.
        viewModel.saveFence(fenceDetail!!,returnVehicleAngle,direction)

    }

    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {

        // An error code of 0 means success; failed fixes are ignored with no message.
        if (error == 0 && location != null) {
            val centerLatLng = LatLng(location.latitude, location.longitude)
            moveToLocation(centerLatLng)
        }
    }

    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {

    }

    override fun observeViewModel() {
        super.observeViewModel()

        // 监听保存围栏的结果
        viewModel.saveState.collectFlow(this) {
            // Only a true emission closes the screen with RESULT_OK; false or null leaves it open.
            if (it == true) { setResult(RESULT_OK); finish() }
        }

    }

    /**
     * The local binding hides the activity's binding inside this method, so every view referenced
     * here belongs to the dialog layout.
     */
    private fun showDirectionDialog() {

        // 创建 BottomSheetDialog
        val dialog = BottomSheetDialog(this)

        // 使用 View Binding
        val binding = DialogDirectionSettingBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        // 设置SeekBar最大值
        binding.seekBarAngle.max = 360
        // Setting progress in code does not count as a user change, so the listener below does not
        // overwrite the angles at start.
        binding.seekBarAngle.progress = parkingAngle

        // 更新显示数据
        fun updateDirection(angle: Int) {
            binding.tvAngle.text = "$angle°"
            val direction = interpretDirection(angle,mapRotation)
            binding.tvDirection.text = direction

            // 更新箭头旋转
            binding.ivArrow.rotation = angle.toFloat()
        }

        // 初始化显示数据
        updateDirection(parkingAngle)

        // SeekBar拖动监听
        binding.seekBarAngle.setOnSeekBarChangeListener(object :
            android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: android.widget.SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only user drags update state; both angle fields always get the same value.
                if (fromUser) {
                    parkingAngle = progress
                    returnVehicleAngle = progress.toFloat()
                    updateDirection(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar?) {}
        })

        // 关闭按钮
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // 显示对话框
        dialog.show()
    }


    /**
     * Converts an angle into one of eight 45° sectors after subtracting the map bearing. Example:
     * angle 10 with bearing 30 gives (10 − 30 + 360) % 360 = 340, which is north. Angle 360 with
     * bearing 0 gives 0, also north.
     */
    private fun interpretDirection(angle: Int,mapRotation:Float): String {
        // Normalize angle to range 0-360
        val adjustAngle = ((angle - mapRotation + 360) % 360).toDouble()

        return when {
            adjustAngle >= 337.5 || adjustAngle < 22.5 -> "正北"
            adjustAngle >= 22.5 && adjustAngle < 67.5 -> "东北"
            adjustAngle >= 67.5 && adjustAngle < 112.5 -> "正东"
            adjustAngle >= 112.5 && adjustAngle < 157.5 -> "东南"
            adjustAngle >= 157.5 && adjustAngle < 202.5 -> "正南"
            adjustAngle >= 202.5 && adjustAngle < 247.5 -> "西南"
            adjustAngle >= 247.5 && adjustAngle < 292.5 -> "正西"
            adjustAngle >= 292.5 && adjustAngle < 337.5 -> "西北"
            else -> "正北" // Should not reach here if input is within 0-360
        }
    }

    override fun handleErrorState(error: String) {
        showToast(error)
        Log.e("FenceDrawActivity", error)
    }

    /**
     * 获取围栏颜色
     */
    private fun getFenceColor(type: Int, alpha: Float): Int {
        // Only the RGB part of baseColor is kept; its own alpha is replaced below.
        val baseColor = when (type) {
            1 -> 0xFFFF4444.toInt()  // 红色
            6 -> 0xFFFF9800.toInt()  // 橙色
            else -> 0xFF2196F3.toInt() // 蓝色
        }
        // Example: alpha 0.3 gives (76.5).toInt() = 76, which is 0x4C in the top byte; alpha 1.0
        // gives 255, which is 0xFF.
        val alphaValue = (alpha * 255).toInt()
        // Values of 128 or more shifted left by 24 give a negative Int, which is still a valid
        // ARGB colour.
        return (alphaValue shl 24) or (baseColor and 0x00FFFFFF.toInt())
    }

    /**
     * MapView needs these lifecycle calls forwarded to pause and release its rendering.
     */
    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }
}
