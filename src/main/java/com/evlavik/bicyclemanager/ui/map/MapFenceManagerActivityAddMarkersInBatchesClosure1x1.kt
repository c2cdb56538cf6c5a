/*
 * Adds each non-null marker option to the activity's map, keeps the new marker in the activity's
 * current list, and maps it to the point at the same index.
 */
package com.evlavik.bicyclemanager.ui.map

import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope

/**
 * 将标记添加到地图上
 */
class MapFenceManagerActivityAddMarkersInBatchesClosure1x1(
    private val markerOptions: List<MarkerOptions?>,
    private val activity: MapFenceManagerActivity,
    private val points: List<Point>
) : suspend (CoroutineScope) -> Unit {
    /**
     * 添加标记到地图
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // 批量添加标记到地图
        markerOptions.forEachIndexed { index, markerOption ->
            markerOption?.let {
                val marker = activity.tencentMap.addMarker(it)
                activity.currentMarkers.add(marker)
                // 按索引取对应的 Point
                activity.markerToPointMap[marker] = points[index]
            }
        }
    }
}
