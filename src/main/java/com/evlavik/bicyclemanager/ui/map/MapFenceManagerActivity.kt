/*
 * Shows station markers and electronic fence polygons on a Tencent map, with screens for creating,
 * editing, deleting and listing fences. Each onResume asks the view model for fence counts and the
 * map list. The observers pass these to showFenceCount and onFenceMapListLoaded, which clear old
 * overlays and launch coroutine blocks on lifecycleScope with the new point and fence lists. A
 * marker click stores the marker and its Point as the shared selection and swaps the bottom bar to
 * action buttons; cancel, delete and edit all act on that selection. The location button asks for
 * one fresh location, and onLocationChanged receives it to move the camera and replace the center
 * marker.
 */
package com.evlavik.bicyclemanager.ui.map

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityMapFenceManagerBinding
import com.evlavik.bicyclemanager.databinding.DialogSelectedFenceTypeBinding
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog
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
import kotlinx.coroutines.launch

@Route(path = "/app/site_fence")
class MapFenceManagerActivity : BaseActivity<ActivityMapFenceManagerBinding, MapFenceManagerViewModel>(),
    TencentLocationListener {

    /**
     * Built lazily from layoutInflater, so the first access inflates the layout and later accesses
     * reuse the same views.
     */
    override val binding: ActivityMapFenceManagerBinding by lazy {
        ActivityMapFenceManagerBinding.inflate(layoutInflater)
    }
    override val viewModel: MapFenceManagerViewModel by viewModels()
    /**
     * Assigned in setupMap; code that can run before that checks isInitialized instead of touching
     * it directly.
     */
    internal lateinit var tencentMap: TencentMap

    private var mapView: MapView? = null

    /**
     * Holds every station marker added to the map, so clearCurrentMarkers can remove them all from
     * the map before a reload.
     */
    internal val currentMarkers = mutableListOf<Marker>()  // 站点standPoint
    /**
     * Lets a clicked Marker be resolved back to its Point; a marker missing from this map, such as
     * the center marker, resolves to null.
     */
    internal val markerToPointMap = mutableMapOf<Marker, Point>()  // 标记与站点数据的映射

    /**
     * Keyed by fence id; a second polygon stored under the same id replaces the entry but not the
     * polygon already drawn on the map.
     */
    internal val fencePolygonMap = mutableMapOf<Int, Polygon>()  // 电子围栏ElectronicFence

    /**
     * Shared selection, set by handleMarkerClick and cleared by resetSelectedMarker;
     * selectedPointData below is kept in step with it.
     */
    internal var selectedMarker: Marker? = null
    private var selectedPointData: Point? = null
    private var centerMarker: Marker? = null

    private lateinit var mLocationManager: TencentLocationManager

    /**
     * Guards addMarkersInBatches; while it is true, further calls return at once, and nothing in
     * this class sets it back to false.
     */
    internal var isAddingMarkers = false

    internal val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun observeViewModel() {
        super.observeViewModel()

        // Both observers are tied to this activity's lifecycle, so updates are delivered only
        // while it is active.
        viewModel.fenceCount.observe(this) { data ->
            showFenceCount(data)
        }

        viewModel.fenceMapList.observe(this) { data ->
            onFenceMapListLoaded(data)
        }
    }

    fun showFenceCount(data: ElectronicFenceCountResponse) {
        binding.parkingNum.text = data.parkingNum.toString()
        binding.warehouseNum.text = data.warehouseNum.toString()
        binding.detainNum.text = data.detainNum.toString()
        binding.noParkingNum.text = data.noParkingNum.toString()
    }

    /**
     * Markers go first because addMarkersInBatches clears markers and fence polygons synchronously
     * before the fence block is launched; reversing the calls would let that clear wipe freshly
     * queued fences.
     */
    fun onFenceMapListLoaded(data: ElectronicFenceMapListResponse) {
        addMarkersInBatches(data.pointList)
        // 添加电子围栏多边形
        addFencesInBatches(data.fenceList)
    }

    /**
     * setupMap must run before anything else touches tencentMap, and initLocation creates the
     * location manager that the location button needs.
     */
    override fun setupViews() {
        setupMap()
        initLocation()
    }


    override fun onStatusUpdate(name: String?, status: Int, desc: String?) {
    }

    /**
     * Only a non-null fix with ERROR_OK moves the camera; any other error code is ignored with no
     * message.
     */
    override fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?) {
        if (location != null && error == TencentLocation.ERROR_OK) {
            val currentLatLng = LatLng(location.latitude, location.longitude)
            moveToLocation(currentLatLng)
            Toast.makeText(this,"定位成功",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 添加电子围栏多边形
     */
    internal fun addFenceToMap(fence: Fence) {
        try {
            if (fence.polylineList.isNotEmpty() && ::tencentMap.isInitialized) {
                // 将PolylineData转换为LatLng列表
                val points = fence.polylineList.map { polyline ->
                    LatLng(polyline.latLat, polyline.lagLng)
                }

                // 根据围栏类型设置不同的颜色
                val (fillColor, strokeColor) = getFenceColors(fence.fenceType)

                // 创建多边形选项
                val polygonOptions = PolygonOptions()
                    .addAll(points)
                    .fillColor(fillColor)
                    .strokeColor(strokeColor)
                    .strokeWidth(8f)
                    .zIndex(-1)

                // 添加到地图
                val polygon = tencentMap.addPolygon(polygonOptions)

                // 保存到fencePolygonMap中
                fencePolygonMap[fence.id] = polygon
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so the caller continues with the next fence.
            Log.e("sjy", "Error adding fence: ${e.message}")
        }
    }

    /**
     * 批量添加电子围栏多边形
     */
    private fun addFencesInBatches(fences: List<Fence>) {
        // An empty list launches no coroutine and leaves existing polygons as they are.
        if (fences.isEmpty()) return

        // The drawing work is handed to a coroutine tied to lifecycleScope, so it is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch(block = MapFenceManagerActivityAddFencesInBatchesClosure(fences, this))
    }

    /**
     * 批量添加站点标记
     */
    private fun addMarkersInBatches(pointList: List<Point>) {
        // Drops a reload while one is in progress, so overlapping responses do not clear markers
        // mid-insert.
        if (isAddingMarkers) return
        isAddingMarkers = true

        loadingDialog.showDialog()

        // 清空之前的标记
        clearCurrentMarkers()

        lifecycleScope.launch(block = MapFenceManagerActivityAddMarkersInBatchesClosure(pointList, this))
    }

    /**
     * 计算所有点的中心位置
     */
    private fun calculateCenterPoint(pointList: List<Point>): LatLng {
        if (pointList.isEmpty()) return LatLng(39.908823, 116.397470) // 天安门默认

        var latSum = 0.0
        var lngSum = 0.0
        var validCount = 0

        pointList.forEach { point ->
            try {
                latSum += point.pointLocation.latLat
                lngSum += point.pointLocation.lagLng
                validCount++
            } catch (e: Exception) {
                // 坐标数据格式错误时跳过
            }
        }

        return if (validCount > 0) {
            LatLng(latSum / validCount, lngSum / validCount)
        } else {
            LatLng(39.908823, 116.397470) // 默认位置
        }
    }

    /**
     * Removes both kinds of overlay from the map before clearing the tracking collections, so no
     * drawn object is left without a reference.
     */
    private fun clearCurrentMarkers() {
        currentMarkers.forEach { it.remove() }
        currentMarkers.clear()
        markerToPointMap.clear()

        fencePolygonMap.values.forEach { polygon ->
            polygon.remove()
        }
        fencePolygonMap.clear()
    }

    private fun setupClickListener() {
        // 设置按钮点击监听器
        binding.location.setOnClickListener { requestCurrentLocation() }
        // 切换普通地图与卫星地图
        binding.mapType.setOnClickListener { toggleMapType() }
        binding.tvCancel.setOnClickListener { cancelSelection() }
        binding.tvDelete.setOnClickListener { deleteSelectedPoint() }
        binding.tvEdit.setOnClickListener { editSelectedPoint() }
        // The four list buttons pass fence type strings "2", "1", "5" and "6", the same codes the
        // creation sheet sends as ints for parking, no-parking, warehouse and detain.
        binding.tvLook1.setOnClickListener {
            ARouter.getInstance().build("/app/fence_list").withString("fenceType", "2").navigation()
        }
        binding.tvLook2.setOnClickListener {
            ARouter.getInstance().build("/app/fence_list").withString("fenceType", "1").navigation()
        }
        binding.tvLook3.setOnClickListener {
            ARouter.getInstance().build("/app/fence_list").withString("fenceType", "5").navigation()
        }
        binding.tvLook4.setOnClickListener {
            ARouter.getInstance().build("/app/fence_list").withString("fenceType", "6").navigation()
        }
        binding.btnCreateFence.setOnClickListener { showFenceTypeSelectionDialog() }
    }

    /**
     * Switches only between normal and satellite; any other map type is left unchanged.
     */
    fun toggleMapType() {
        when (tencentMap.mapType) {
            TencentMap.MAP_TYPE_NORMAL -> tencentMap.mapType = TencentMap.MAP_TYPE_SATELLITE
            TencentMap.MAP_TYPE_SATELLITE -> tencentMap.mapType = TencentMap.MAP_TYPE_NORMAL
        }
    }

    fun cancelSelection() {
        hideActionButtons()
        resetSelectedMarker()
    }

    /**
     * Both actions do nothing when no Point is selected, for example after a click on a marker
     * that has no entry in markerToPointMap.
     */
    fun deleteSelectedPoint() {
        selectedPointData?.let { deleteMarkerPoint(it) }
    }

    fun editSelectedPoint() {
        selectedPointData?.let { navigateToFenceDetail(it) }
    }

    private fun setupMap() {
        // 初始化地图
        mapView = binding.mapView
        // tencentMap is set before the settings and listener setup that follow, since both
        // dereference it.
        tencentMap = binding.mapView.map
        // 配置地图
        setupMapSettings()
        // 设置地图监听器
        setupMapListeners()
        // 设置点击事件
        setupClickListener()
    }

    private fun setupMapListeners() {
        tencentMap.setOnMarkerClickListener(TencentMap.OnMarkerClickListener { marker ->
            handleMarkerClick(marker)
            // Returning true marks the click as handled by this listener.
            true
        })
    }


    private fun setupMapSettings() {
        tencentMap.apply {
            // 启用定位
            isMyLocationEnabled = true

            // 设置地图类型为普通地图
            mapType = TencentMap.MAP_TYPE_NORMAL

            // 隐藏缩放控件
            uiSettings.isZoomControlsEnabled = false

            // 隐藏定位按钮
            uiSettings.isMyLocationButtonEnabled = false

            // 隐藏指北针
            uiSettings.isCompassEnabled = false

            // 设置最大和最小缩放级别
            setMaxZoomLevel(20)
            // Zoom is limited to levels 3 through 20; the 15f used by moveToLocation falls inside
            // this range.
            setMinZoomLevel(3)
        }
    }

    private fun initLocation() {
        mLocationManager = TencentLocationManager.getInstance(this)
    }

    // 请求当前单次定位
    fun requestCurrentLocation() {
        val request = TencentLocationRequest.create().apply {
            setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_GEO)
            setInterval(1000)
        }

        val result = mLocationManager.requestSingleFreshLocation(
            request, this,
            Looper.getMainLooper()
        )
        if (result != 0) {
            showToast("定位失败，错误码：${result}")
        }
    }

    private fun moveToLocation(latLng: LatLng) {
        if (!::tencentMap.isInitialized) return
        // Animates to zoom level 15 around the fix, then redraws the center marker at the same
        // position.
        tencentMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        updateCenterMarker(latLng)
    }

    /**
     * Keeps at most one center marker by removing the previous one before adding the new one; the
     * anchor centers the icon on the coordinate.
     */
    private fun updateCenterMarker(latLng: LatLng) {
        if (!::tencentMap.isInitialized) return

        // 移除之前的位置标记
        centerMarker?.remove()

        // 添加新的位置标记
        val markerOptions = MarkerOptions(latLng)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location))
            .anchor(0.5f, 0.5f)
            .title("地图中心点")
        centerMarker = tencentMap.addMarker(markerOptions)
    }

    private fun handleMarkerClick(marker: Marker) {
        // Resets the previous selection first, so only one marker is enlarged at a time.
        resetSelectedMarker()

        selectedMarker = marker

        marker.setAnchor(0.5f, 0.5f)
        marker.setScale(1.5f, 1.5f)

        // Looked up by marker identity; it is null when the marker is not a station, and the bar
        // then shows the default label.
        selectedPointData = markerToPointMap[marker]

        showActionButtons()
    }


    internal fun resetSelectedMarker() {
        selectedMarker?.let {
            it.setScale(1.0f, 1.0f)
        }
        selectedMarker = null
        selectedPointData = null
    }

    /**
     * Picks the confirmation text from pointType, falling back to the generic station text for
     * unlisted codes; deletion runs only after the positive button.
     */
    private fun deleteMarkerPoint(pointData: Point) {
        val text = when (pointData.pointType) {
            2 -> "确定删除该停车区？"
            3 -> "确定删除该禁停区？"
            5 -> "确定删除该仓库？"
            6 -> "确定删除该扣押区？"
            else -> "确定删除该站点？"
        }
        AlertDialog.Builder(this)
            .setTitle("删除点")
            .setMessage(text)
            .setPositiveButton("确定") { dialog, which ->
                confirmDeleteMarker(this, pointData, dialog, which)
            }
            .setNegativeButton("我再想想", null)
            .show()
    }

    /**
     * The id is passed as a string extra and the type as an int extra.
     */
    private fun navigateToFenceDetail(pointData: Point) {
        ARouter.getInstance()
            .build("/app/fence_detail")
            .withString("fenceId", pointData.id.toString())
            .withInt("fenceType", pointData.pointType)
            .navigation()
    }

    fun navigateToCreateFence(fenceType: Int) {
        ARouter.getInstance()
            .build("/app/create_fence")
            .withInt("fenceType", fenceType)
            .navigation()
    }

    /**
     * Each type button opens the creation screen with its type code and then closes the sheet;
     * cancel only closes it.
     */
    fun showFenceTypeSelectionDialog() {
        val sheetBinding = DialogSelectedFenceTypeBinding.inflate(layoutInflater)
        val cancel = sheetBinding.tvCancel
        val detain = sheetBinding.tvDetain
        val noParking = sheetBinding.tvNoParking
        val parking = sheetBinding.tvParking
        val warehouse = sheetBinding.tvWarehouse

        val bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog.setContentView(sheetBinding.root)

        // 设置点击事件
        parking.setOnClickListener {
            navigateToCreateFence(2)
            bottomSheetDialog.dismiss()
        }

        noParking.setOnClickListener {
            navigateToCreateFence(1)
            bottomSheetDialog.dismiss()
        }

        warehouse.setOnClickListener {
            navigateToCreateFence(5)
            bottomSheetDialog.dismiss()
        }

        detain.setOnClickListener {
            navigateToCreateFence(6)
            bottomSheetDialog.dismiss()
        }

        cancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    // 获取围栏颜色
    private fun getFenceColors(fenceType: Int): Pair<Int, Int> {
        return when (fenceType) {
            6 -> {
                val color = Color.parseColor("#FFA500") // 橙色
                val alphaColor = (0x50 shl 24) or (color and 0x00FFFFFF)
                Pair(alphaColor, color)
            }
            2 -> {
                val color = Color.parseColor("#2897FF") // 蓝色
                val alphaColor = (0x50 shl 24) or (color and 0x00FFFFFF)
                Pair(alphaColor, color)
            }
            1 -> {
                val color = Color.parseColor("#FF0000") // 红色
                val alphaColor = (0x50 shl 24) or (color and 0x00FFFFFF)
                Pair(alphaColor, color)
            }
            5 -> {
                val color = Color.BLUE
                val alphaColor = (0x50 shl 24) or (color and 0x00FFFFFF)
                Pair(alphaColor, color)
            }
            else -> {
                val color = Color.parseColor("#2897FF")
                val alphaColor = (0x50 shl 24) or (color and 0x00FFFFFF)
                Pair(alphaColor, color)
            }
        }
    }

    /**
     * The action bar and the create bar swap visibility, so only one is shown at a time;
     * hideActionButtons reverses this.
     */
    private fun showActionButtons() {
        binding.llBtn.visibility = View.VISIBLE  // 操作按钮容器
        binding.llContent.visibility = View.GONE    // +新建按钮容器

        // 更新按钮文字，根据点类型显示不同文字
        binding.tvType.text = when (selectedPointData?.pointType) {
            2 -> "停车区" // 停车区
            3 -> "禁停区" // 禁停区
            5 -> "仓库" // 仓库
            6 -> "扣押区" // 扣押区
            else -> "站点"
        }
    }

    internal fun hideActionButtons() {
        binding.llBtn.visibility = View.GONE    // 隐藏操作按钮容器
        binding.llContent.visibility = View.VISIBLE  // 显示+新建按钮容器
    }

    override fun handleErrorState(error: String) {
        showToast(error)
        // 显示错误提示
    }

    /**
     * Resuming refreshes the counts and the map list, so returning from a create, edit or list
     * screen shows current data.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        viewModel.getElectronicFenceCount()
        viewModel.getElectronicFenceMapList()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    companion object {
        // 确认删除站点
        @JvmStatic
        fun confirmDeleteMarker(activity: MapFenceManagerActivity, pointData: Point, dialog: DialogInterface, which: Int) {
            activity.loadingDialog.showDialog()
            activity.lifecycleScope.launch(block = MapFenceManagerActivityDeleteMarkerPointClosure1x1(activity, pointData))
        }
    }
}
