/*
 * Shows a finished ride's details and its route on a Tencent map, using the order detail held in a
 * view model shared with the host activity. Once the view exists, the map is set up and the
 * fragment collects orderDetail. Each non-null value rewrites the ride texts, shows or hides the
 * free-ride and return-money rows, then clears the map and redraws the track and markers. Null
 * values are skipped, so the screen keeps what it last showed. The fragment's resume, pause and
 * view destruction are passed on to the map view by hand.
 */
package com.evlavik.bicyclemanager.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.cdgj.app.R
import com.evlavik.bicyclemanager.databinding.FragmentVehicleRideInfoBinding
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import kotlinx.coroutines.launch

class VehicleRideInfoFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments of the same activity read the same orderDetail.
     */
    private val viewModel: OrderDetailViewModel by activityViewModels()
    private var _binding: FragmentVehicleRideInfoBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated before the collector starts, and the collector is the only code
     * that draws on it.
     */
    private lateinit var tencentMap: TencentMap

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVehicleRideInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化地图
        tencentMap = binding.mapView.map
        tencentMap.uiSettings.isZoomControlsEnabled = false
        tencentMap.uiSettings.isCompassEnabled = false

        // Tied to the view lifecycle, so collection is cancelled together with the fragment's
        // view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.orderDetail.collect { data ->
                data?.let {
                    // 绑定行程信息
                    binding.tvRideStartTime.text = it.rideStartDate
                    binding.tvRideEndTime.text = it.rideEndDate
                    // Units are appended as raw text to whatever the model holds, e.g. rideTime 12
                    // shows "12分钟".
                    binding.tvRideDuration.text = "${it.rideTime}分钟"
                    binding.tvRideDistance.text = "${it.rideDistance}公里"
                    binding.tvBeginAddress.text = it.startAddress
                    binding.tvEndAddress.text = it.endAddress

                    // 绑定免费骑行
                    if (it.isFreeRideTitle.isNotEmpty()) {
                        binding.llFreeRide.visibility = View.VISIBLE
                        binding.tvFreeRide.text = it.isFreeRideTitle
                    } else {
                        binding.llFreeRide.visibility = View.GONE
                    }

                    // 绑定返回费用
                    if (it.returnTotalMoney.isNotEmpty()) {
                        binding.llReturnMoney.visibility = View.VISIBLE
                        binding.tvReturnMoney.text = it.returnTotalMoney
                    } else {
                        binding.llReturnMoney.visibility = View.GONE
                    }

                    // Clearing first stops repeated emissions from stacking polylines and markers.
                    // It also runs when routeList is empty, which leaves a blank map.
                    tencentMap.clear()
                    
                    // 绘制骑行轨迹
                    if (it.routeList.isNotEmpty()) {
                        // Points keep their list order, so first() and last() below are the ride's
                        // start and end.
                        val routePoints = it.routeList.map { point ->
                            LatLng(point.latitude, point.longitude)
                        }
                        // A polyline needs at least two points. With a single point, only the
                        // start marker is drawn and the camera is not moved.
                        if (routePoints.size > 1) {
                            tencentMap.addPolyline(
                                PolylineOptions()
                                    .addAll(routePoints)
                                    .width(8f)
                                    .color(resources.getColor(R.color.colorPrimary))
                            )
                        }

                        // 添加起点标记
                        if (routePoints.isNotEmpty()) {
                            tencentMap.addMarker(
                                MarkerOptions(routePoints.first())
                                    .title("起点")
                                    .snippet(it.startAddress)
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_start))
                            )
                        }
                        
                        // 添加终点标记
                        if (routePoints.size > 1) {
                            // Also guarded by size > 1, so a one-point route gets no end marker on
                            // top of its start marker. The camera then jumps to that end point at
                            // zoom 15.
                            tencentMap.addMarker(
                                MarkerOptions(routePoints.last())
                                    .title("终点")
                                    .snippet(it.endAddress)
                                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_end))
                            )
                            // 移动到终点
                            tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(routePoints.last(), 15f))
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume is passed on to the map view here, and onPause below passes on the matching
        // pause.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while _binding is still set, so the map view can still be reached to release it.
        binding.mapView.onDestroy()
    }
}
