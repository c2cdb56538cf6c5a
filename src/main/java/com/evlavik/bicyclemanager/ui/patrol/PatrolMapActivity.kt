/*
 * Shows patrol inspection points as markers on a Tencent map, along with summary counts, a
 * station/vehicle mode selector and a filter sheet. View model flows drive the screen: each map
 * response replaces every marker and refreshes the four counters, a detail response opens a
 * dialog, and dictionary entries become the reasons offered in the filter sheet. Tapping a marker
 * sends its tag id back to the view model for detail, and applying a filter stores it and reloads
 * the map data. On setup the camera centres on the saved service point from the electronic fence
 * list, or on the device location when that request fails or no point matches.
 */
package com.evlavik.bicyclemanager.ui.patrol

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityPatrolMapBinding
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.ElectronicFenceServiceListResponse
import com.evlavik.bicyclemanager.network.model.PatrolMapDetail
import com.evlavik.bicyclemanager.network.model.SummaryInfo
import com.evlavik.bicyclemanager.ui.patrol.model.InspectionMode
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.ui.patrol.model.FilterParams
import com.evlavik.bicyclemanager.utils.LocationInfo
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import java.util.Locale

@Route(path = "/app/patrol_map")
class PatrolMapActivity : BaseActivity<ActivityPatrolMapBinding, PatrolMapViewModel>() {

    override val binding by lazy { ActivityPatrolMapBinding.inflate(layoutInflater) }
    override val viewModel: PatrolMapViewModel by viewModels()

    private lateinit var tencentMap: TencentMap
    private var currentMode: InspectionMode = InspectionMode.STATION
    private val patrolMarkers = mutableListOf<Marker>()
    /**
     * Cached dictionary entries, empty until dictionaryListState emits, so a filter sheet opened
     * before then lists no reasons.
     */
    private var filterOptions: List<DictionaryListModel> = emptyList()

    override fun observeViewModel() {
        // 地图数据收集
        collectFlow(viewModel.mapResponseState) { response ->
            response?.let {
                // Markers and counters come from the same response, so the map and the totals
                // always describe one data set.
                updateMapMarkers(it.dataList)
                updateSummaryInfo(it.summaryInfo)
            }
        }

        // 巡检详情收集
        collectFlow(viewModel.patrolDetailState) { detail ->
            detail?.let { showPatrolDetailDialog(it) }
        }

        // 巡检模式收集
        collectFlow(viewModel.inspectionModeState) { mode ->
            updateModeButtons(mode)
        }

        // 字典列表收集
        collectFlow(viewModel.dictionaryListState) { entries ->
            updateFilterOptions(entries.orEmpty())
        }
    }

    fun getMipmapId(name: String): Int {
        // Names are looked up among mipmap resources only.
        return getResourceId(this, name, "mipmap")
    }

    private fun getResourceId(context: Context, name: String, defType: String): Int {
        // The name is lowercased with Locale.ROOT to match Android's lowercase resource names; for
        // example "sBike" is searched as "sbike".
        val resId = context.resources.getIdentifier(name.lowercase(Locale.ROOT), defType, context.packageName)
        // 返回 -1 表示未找到
        return resId.takeIf { it != 0 } ?: -1
    }

    /**
     * 统一图标处理函数
     */
    private fun addMarker(item: PatrolMapDetail) {
        val position = LatLng(item.latitude, item.longitude)
        val markerOptions = MarkerOptions(position).apply {
            // An empty icon path, or one that resolves to no resource (-1), falls back to the
            // default location pin.
            val iconRes = if (item.icon.isNotEmpty()) {
                getIconResourceByName(item.icon).takeIf { it != -1 } ?: R.drawable.ic_location
            } else {
                R.drawable.ic_location
            }

            icon(BitmapDescriptorFactory.fromResource(iconRes))
            // The id is set as the tag on both the options and the returned marker, because the
            // marker click listener reads marker.tag to request detail.
            tag(item.id)
            // Anchoring at horizontal centre and bottom edge puts the tip of the pin on the
            // coordinate.
            anchor(0.5f, 1.0f)
        }

        // Added markers are tracked so updateMapMarkers can remove them before the next data set
        // is drawn.
        patrolMarkers += tencentMap.addMarker(markerOptions).apply {
            tag = item.id
        }
    }

    /**
     * 获取图标资源ID
     * @param iconUrl 图标路径
     * @return 对应的资源ID，未找到返回 -1
     */
    private fun getIconResourceByName(iconUrl: String): Int {
        // 提取文件名
        val rawName = iconUrl.substringAfterLast("/").trim()
        // Only the part after the last slash is kept and prefixed with "s"; for example
        // "icons/Bike" becomes "sBike".
        val resourceName = "s$rawName"

        // 获取资源ID（如果找不到，返回 -1）
        return getMipmapId(resourceName)
    }
    private fun moveToCurrentLocation() {
        // 定位到服务区中心
        loadServiceAreaAndCenter()
    }


    /**
     * 移动到指定位置
     */
    private fun moveToLocation(latLng: LatLng) {
        // Zoom 15 lies inside the 3 to 20 range set in setupMapview.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f) // 设置缩放级别为15
        tencentMap.animateCamera(cameraUpdate)
    }
    override fun handleErrorState(error: String) {
        // 显示错误提示
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }
    /**
     * setupMapview runs first because it assigns the lateinit tencentMap, which the camera moves
     * and marker code need.
     */
    override fun setupViews() {
        // 初始化 TencentMap
        setupMapview()
        // 设置按钮点击监听器
        setupClickListener()

        setupModeToggle()
    }


    /**
     * 设置按钮点击监听器
     */
    private fun setupClickListener() {
        binding.llFilter.setOnClickListener {
            showBottomFilter()
        }
    }

    /**
     * 设置地图控件
     */
    private fun setupMapview() {
        // Until this assignment, any access to tencentMap throws, so marker and camera calls must
        // come after setupViews.
        tencentMap = binding.mapView.map
        // 启用定位图层（显示当前位置）
        tencentMap.isMyLocationEnabled = true
        tencentMap.setMapType(TencentMap.MAP_TYPE_NORMAL)
        // 隐藏缩放按钮
        tencentMap.uiSettings.isZoomControlsEnabled = false

        // 隐藏定位按钮
        tencentMap.uiSettings.isMyLocationButtonEnabled = false

        tencentMap.uiSettings.isCompassEnabled = true

        tencentMap.setMaxZoomLevel(20) // 最大缩放级别20
        tencentMap.setMinZoomLevel(3)  // 最小缩放级别3

        // Returning true consumes the click for tagged markers; a marker without a tag returns
        // false and leaves the click to the map's default handling.
        tencentMap.setOnMarkerClickListener { marker ->
            marker.tag?.let { id ->
                viewModel.getInspectionDetail(id.toString())
                true
            } ?: false
        }

        // 移动到当前位置
        moveToCurrentLocation()
    }

    private fun setupModeToggle() {
        binding.mode.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 selects station mode, and any other position selects vehicle mode.
                if (position == 0) {
                    binding.tvType.text = "站点"
                    currentMode = InspectionMode.STATION
                } else {
                    binding.tvType.text =  "车辆"
                    currentMode = InspectionMode.CAR
                }

                viewModel.setInspectionMode(currentMode)
                // The selected view may be null, so recolouring is skipped in that case; otherwise
                // it is treated as a TextView.
                view?.let { (it as TextView).setTextColor(getColor(R.color.text_secondary)) }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        })

    }


    private fun showBottomFilter() {
        // The current filter both seeds the sheet and decides which reasons start checked.
        val existingFilter = viewModel.filterParamsState.value
        val bottomSheet = PatrolMapFilterBottomSheet(
            activity = this,
            operatorUsers = viewModel.userInfoListState.value,
            currentFilter = existingFilter,
            resultListener = { newFilter -> onFilterApplied(newFilter) }
        )
        // Each dictionary entry becomes an option keyed by its id as a string, checked when that
        // id is already in the filter's invalidReasons.
        bottomSheet.invalidReasons.addAll(filterOptions.map { FilterOption(it.id.toString(), it.title, it.id in existingFilter.invalidReasons) })
        bottomSheet.show()
    }

    fun onFilterApplied(newFilter: FilterParams) {
        // The new filter is written to the view model before the map data reload is requested.
        viewModel.filterParams.value = newFilter
        viewModel.loadMapData()
    }


    /**
     * Each lifecycle override forwards the matching event to the MapView after the superclass
     * call.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }


    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    fun showPatrolDetailDialog(detl: PatrolDetail) {
        showSiteDetail(detl)
    }

    private fun showSiteDetail(detl: PatrolDetail) {
        Log.d("dev","show detail")
        val dialog = InspectionDetailDialog(this@PatrolMapActivity,detl)
        dialog.show()
    }

    fun updateMapMarkers(dataList: List<PatrolMapDetail>) {
        // Old markers are removed from the map and from the list before new ones are added, so
        // repeated loads never stack markers; an empty list just clears the map.
        patrolMarkers.forEach { it.remove() }
        patrolMarkers.clear()
        dataList.forEach { addMarker(it) }
    }

    fun updateModeButtons(mode: InspectionMode) {
        // Only the field is updated; the spinner and label are not changed here.
        currentMode = mode
    }

    fun updateFilterOptions(options: List<DictionaryListModel>) {
        filterOptions = options
    }

    fun updateSummaryInfo(summaryInfo: SummaryInfo) {
        // The four labels show total, under-review, valid and invalid counts.
        binding.total.text =summaryInfo.totalNums.toString()
        binding.noAudit.text =summaryInfo.underReviewNums.toString()
        binding.yes.text =summaryInfo.validNums.toString()
        binding.no.text =summaryInfo.unValidNums.toString()
    }


    //----------------electronicFence
    /**
     * 获取电子围栏服务列表和服务区域中心点
     */
    private fun loadServiceAreaAndCenter() {

        // Running in lifecycleScope cancels the request when the activity is destroyed.
        lifecycleScope.launch {

                try {
                    // 1. 获取电子围栏服务列表
                    val result = ApiManager.getElectronicFenceServiceList()
                    // A failed Result and a thrown exception both show a toast and then fall back
                    // to the device location.
                    result.onSuccess { response ->
                        handleElectronicFenceServiceListResponse(response)
                    }.onFailure { e ->
                        Toast.makeText(this@PatrolMapActivity, "获取服务区信息失败: ${e.message}", Toast.LENGTH_SHORT).show()
                        moveToCurrentLocationFallback()
                    }
                } catch (e: Exception) {
                    Toast.makeText(this@PatrolMapActivity, "网络请求失败: ${e.message}", Toast.LENGTH_SHORT).show()
                    moveToCurrentLocationFallback()
                }
        }
    }
    /**
     * 处理电子围栏服务列表响应
     */
    private fun handleElectronicFenceServiceListResponse(response: ElectronicFenceServiceListResponse) {
        // 3. 过滤与本地保存的 id 相同的地点
        val filteredPoints = response.serviceAreaList.pointList.filter {
            // Matches service points whose id, as a string, equals the saved point id.
            it.id.toString() ==  PreferenceManager.getSavedPointId()
        }
        if(filteredPoints.isNotEmpty()){
            // Only the first matching point is used to centre the camera.
            filteredPoints[0].let {
                // 4. 显示中心地点
                val centerLatLng = LatLng(it.pointLocation.latitude, it.pointLocation.longitude)
                moveToLocation(centerLatLng)
            }
        }else{
            // With no matching point, the camera goes to the device location instead.
            moveToCurrentLocationFallback()
        }

    }

    /**
     * 回退到当前位置
     */
    private fun moveToCurrentLocationFallback() {
        // 回退到当前位置
        val locationHelper = LocationHelper(this)
        // A new LocationHelper is created for each fallback, and its result is passed to
        // onLocationResult.
        locationHelper.getCurrentLocation { locationInfo: LocationInfo -> onLocationResult(locationInfo) }
    }

    fun onLocationResult(locationInfo: LocationInfo) {
        // When location fails, only a toast is shown and the camera stays where it was.
        if (locationInfo.isSuccess) {
            val currentLocation = LatLng(locationInfo.latitude, locationInfo.longitude)
            moveToLocation(currentLocation)
        } else {
            Toast.makeText(this@PatrolMapActivity, "无法获取当前位置", Toast.LENGTH_SHORT).show()
        }
    }
}
