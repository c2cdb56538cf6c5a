/*
 * Shows a vehicle's recorded track on a Tencent map. The serial number sn is injected by ARouter
 * in setupViews, and initData reads that lateinit field, so injection has to happen first.
 * observeViewModel collects the view model's carHistory flow, and each list it emits redraws the
 * map through updateMap. The activity forwards its onResume, onPause and onDestroy calls to the
 * map view.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityCarHistoryBinding
import com.evlavik.bicyclemanager.network.model.PointLocation
import com.evlavik.bicyclemanager.utils.showToast
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/vehicle_trajectory")
class CarHistoryActivity : BaseActivity<ActivityCarHistoryBinding, CarHistoryViewModel>() {

    /**
     * ARouter.inject in setupViews fills this from the route's extras; reading it before then
     * throws, because it is lateinit.
     */
    @Autowired
    lateinit var sn: String
    private lateinit var tencentMap:TencentMap

    override val viewModel: CarHistoryViewModel by viewModels()

    override val binding: ActivityCarHistoryBinding by lazy {
        ActivityCarHistoryBinding.inflate(layoutInflater)
    }

    override fun setupViews(){
        ARouter.getInstance().inject(this)
        initMap()
    }

    private fun initMap() {
        tencentMap = binding.mapView.map
        tencentMap.uiSettings.isZoomControlsEnabled = false
        tencentMap.uiSettings.isCompassEnabled = false
    }

    fun updateMap(point:List<PointLocation>){
        // Clears all overlays first so each new list replaces the previous track; an empty list
        // leaves a blank map.
        tencentMap.clear()
        if(point.isEmpty()){
            return
        }
        val points = point.map{
            LatLng(it.latitude, it.longitude)
        }
        // A polyline needs at least two points, so a single point gets only the start marker.
        if (points.size > 1) {
            val polyline = PolylineOptions()
                .addAll(points)
                .width(8f)
                .color(resources.getColor(R.color.colorPrimary))
            tencentMap.addPolyline(polyline)
        }
        if(points.isNotEmpty()){
            tencentMap.addMarker(
                MarkerOptions(points.first())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.car))
            )
        }
        // With two or more points, the last point gets its own marker and the camera centres on it
        // at zoom 15; a single point draws one marker and leaves the camera where it was.
        if (points.size > 1) {
            tencentMap.addMarker(
                MarkerOptions(points.last())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.tp))
            )
            // 移动到轨迹终点
            val update = CameraUpdateFactory
                .newLatLngZoom(points.last(), 15f)
            tencentMap.moveCamera(update)
        }
    }

    override fun initData(){
        super.initData()
        viewModel.getCarHistoryList(sn)
    }

    override fun observeViewModel(){
        super.observeViewModel()
        lifecycleScope.launch {
            // StateFlow replays its current value to each new collector, so the first emission is
            // the initial empty list, which clears the map.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.carHistory.collectLatest {
                    updateMap(it)
                }
            }
        }
    }

    override fun handleErrorState(error: String) {
        showToast(error)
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
        binding.mapView.onDestroy()
    }

}
