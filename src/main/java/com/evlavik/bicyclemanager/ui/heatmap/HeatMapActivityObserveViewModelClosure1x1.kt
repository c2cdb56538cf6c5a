/*
 * Collects each emitted heat-point list; an empty list is ignored. Otherwise the camera jumps to
 * the centre of the points' bounding box at zoom 11 and the points go to addHeatMapData. After two
 * seconds the camera animates to zoom 12 over 500 ms.
 */
package com.evlavik.bicyclemanager.ui.heatmap

import com.evlavik.bicyclemanager.network.model.HeatDataPoint
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class HeatMapActivityObserveViewModelClosure1x1(private val activity: HeatMapActivity) : FlowCollector<List<HeatDataPoint>> {
    override suspend fun emit(value: List<HeatDataPoint>) {
        if (value.isEmpty()) {
            return
        }
        // 以数据范围的中心点定位地图
        val lats = value.map { it.lat }
        val lngs = value.map { it.lng }
        val minLat = lats.minOrNull() ?: 0.0
        val maxLat = lats.maxOrNull() ?: 0.0
        val minLng = lngs.minOrNull() ?: 0.0
        val maxLng = lngs.maxOrNull() ?: 0.0
        // The centre is the midpoint of the extremes, not the mean: latitudes 30.0, 30.2 and 31.0
        // give 30.5.
        val update = CameraUpdateFactory.newLatLngZoom(
            LatLng((minLat + maxLat) / 2, (minLng + maxLng) / 2),
            11.0f
        )
        activity.tencentMap.moveCamera(update)
        activity.addHeatMapData(value)
        // 延时后以动画放大一级
        delay(2000L)
        activity.tencentMap.animateCamera(CameraUpdateFactory.zoomTo(12.0f), 500L, null)
    }
}
