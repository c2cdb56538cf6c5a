/*
 * Shows one vehicle-move record as text fields and start and end markers on a Tencent map.
 * setupViews injects moveCarId and prepares the map, and initData starts the load with that id.
 * observeViewModel collects the view model's flow, stores each non-null record in moveCarDetail
 * and calls updateUI. The navigate button reads moveCarDetail, so it does nothing until a record
 * has arrived. The map view is paused, resumed and destroyed along with the activity.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityMoveCarDetailBinding
import com.evlavik.bicyclemanager.network.model.MoveCarDetailResponse
import com.evlavik.bicyclemanager.utils.MapUtils
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.MapView
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 挪车详情页面
 * 显示车辆移动详情信息，支持地图展示和导航功能
 */
@Route(path = "/app/MOVE_VEHICLE_DETAIL")
class MoveCarDetailActivity: BaseActivity<ActivityMoveCarDetailBinding, MoveCarDetailViewModel>() {

    /**
     * lateinit and set only when the extra is present, so reading it before injection or without
     * the extra throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var moveCarId: String

    /**
     * Stays null if mapView.map returns null; every use goes through ?. so markers and camera
     * moves are then skipped.
     */
    private var tencentMap: TencentMap? = null

    /**
     * Assigned in initMapView; the pause, resume and destroy overrides use it directly, so they
     * need setupViews to have run.
     */
    private lateinit var mapView:MapView

    /**
     * Latest record from the flow, and null until the first non-null emission.
     */
    internal var moveCarDetail: MoveCarDetailResponse? = null

    // 时间格式化
    private val dateFormat = SimpleDateFormat("yyyy/M/d H:mm:ss", Locale.getDefault())

    // ViewBinding
    override val binding: ActivityMoveCarDetailBinding by lazy {
        ActivityMoveCarDetailBinding.inflate(layoutInflater)
    }

    override val viewModel: MoveCarDetailViewModel by viewModels()

    /**
     * Treats a numeric string as epoch milliseconds; anything else, such as "12:30", fails
     * toLongOrNull and is shown unchanged.
     */
    private fun formatTime(timeStr: String): String {
        return try {
            // 将字符串转换为时间戳
            val timestamp = timeStr.toLongOrNull()
            if (timestamp != null) {
                dateFormat.format(Date(timestamp))
            } else {
                timeStr // 如果转换失败，返回原始字符串
            }
        } catch (e: Exception) {
            timeStr // 如果解析失败，返回原始字符串
        }
    }

    /**
     * 初始化地图
     */
    private fun initMapView() {
        mapView = binding.mapView
        tencentMap = mapView.map?.apply {
            mapType = 1000 // 普通地图
        }

        // 设置地图UI设置
        tencentMap?.uiSettings?.apply {
            isZoomControlsEnabled = false // 隐藏缩放控件
            isCompassEnabled = false // 隐藏指南针
        }
    }

    override fun setupViews() {
        // Must run before initData, which reads moveCarId.
        ARouter.getInstance().inject(this)
        binding.titleBar.setOnBackClickListener { finish() }

        setupClickListeners()
        initMapView()
    }

    private fun setupClickListeners() {
        binding.btnNavigate.setOnClickListener { navigateToDestination() }
        binding.btnNavigate.setOnClickListener { navigateToDestination() }
    }

    /**
     * Navigates to the end point only, and is a no-op while no record is loaded.
     */
    fun navigateToDestination() {
        moveCarDetail?.let { detail ->
            MapUtils.navigate(this, detail.endLat, detail.endLon)
        }
    }

    /**
     * Clearing first means a repeated emission replaces the markers instead of stacking them.
     */
    private fun showMarkersOnMap(moveCarDetail: MoveCarDetailResponse) {
        tencentMap?.let { map ->
            // 清除之前的标记
            map.clearAllOverlays()

            val startPoint = LatLng(moveCarDetail.beginLat, moveCarDetail.beginLon)
            val endPoint = LatLng(moveCarDetail.endLat, moveCarDetail.endLon, moveCarDetail.endLon)

            // 添加起点标记
            map.addMarker(
                MarkerOptions(startPoint)
                    .title("起始位置")
                    .snippet(moveCarDetail.beginAddress)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car))
            )

            // 添加终点标记
            map.addMarker(
                MarkerOptions(endPoint)
                    .title("结束位置")
                    .snippet(moveCarDetail.endAddress)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.tp))
            )

            // 计算中心点位置并移动镜头
            val centerLat = (moveCarDetail.beginLat + moveCarDetail.endLat) / 2
            // Plain average of the coordinates, e.g. latitudes 30.0 and 30.2 give 30.1.
            val centerLon = (moveCarDetail.beginLon + moveCarDetail.endLon) / 2
            val centerPoint = LatLng(centerLat, centerLon)

            // Fixed zoom that does not depend on the distance between the two points.
            val zoomLevel = 14f

            // 移动镜头到中心位置
            val cameraPosition = CameraPosition.builder()
                .target(centerPoint)
                .zoom(zoomLevel)
                .build()

            map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        }
    }

    /*
    *  更新界面内容，初始化数据
    * */
    internal fun updateUI(moveCarDetail: MoveCarDetailResponse) {
        binding.apply {
            // Distance gets a metre suffix, e.g. 250 shows as "250米".
            tvDistance.text = "${moveCarDetail.moveDistance}米"
            tvStartTime.text = formatTime(moveCarDetail.openMoveTime)
            tvEndTime.text = formatTime(moveCarDetail.endMoveTime)
            tvStartLocation.text = moveCarDetail.beginAddress
            tvEndLocation.text = moveCarDetail.endAddress
            tvBindStation.text = moveCarDetail.endElectronicFenceTitle
            // An empty memo is shown as "无".
            tvRemark.text = moveCarDetail.memo.ifEmpty { "无" }
            tvType.text = moveCarDetail.gongDanType
        }

        // 在地图上显示起点和终点标记
        showMarkersOnMap(moveCarDetail)
    }

    // 处理错误状态
    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    /**
     * Forwards the activity lifecycle to the map view, which needs these callbacks.
     */
    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }



    override fun initData() {
        // Runs in viewModelScope with the injected id, so the load is tied to the view model
        // rather than to this activity instance.
        viewModel.viewModelScope.launch(block = MoveCarDetailViewModelLoadMoveCarDetailClosure(viewModel, moveCarId))
    }


    override fun observeViewModel() {
        super.observeViewModel()
        // 观察移动车辆详情数据
        val detailFlow = viewModel.moveCarDetailFlow
        lifecycleScope.launch {
            // CREATED keeps collection active until destroy, so updates also apply while the
            // activity is stopped; collectLatest cancels an unfinished handler when a newer value
            // arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                detailFlow.collectLatest { data ->
                    data?.let {
                        // Null emissions are ignored, so the previous record and screen stay in
                        // place.
                        moveCarDetail = it
                        updateUI(it)
                    }
                }
            }
        }
    }
}
