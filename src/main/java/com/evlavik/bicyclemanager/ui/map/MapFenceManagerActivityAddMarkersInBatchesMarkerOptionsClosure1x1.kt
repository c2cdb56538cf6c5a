/*
 * Builds one Tencent map marker option per point as a suspend function object; each point's type
 * picks the icon, its location sets the position, and its id and serial number become tag and
 * title.
 */
package com.evlavik.bicyclemanager.ui.map

import com.cdgj.app.R
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope

/**
 * 创建标记选项
 */
class MapFenceManagerActivityAddMarkersInBatchesMarkerOptionsClosure1x1(
    private val points: List<Point>
) : suspend (CoroutineScope) -> List<MarkerOptions?> {
    /**
     * 生成标记选项列表
     */
    override suspend fun invoke(coroutineScope: CoroutineScope): List<MarkerOptions?> {
        // Entries are appended in input order, so index i matches points[i].
        val result = mutableListOf<MarkerOptions?>()

        // 根据设备类型加载图标
        for (point in points) {
            var markerOption: MarkerOptions? = null
            try {
                // 根据设备类型选择图标
                var drawableResId = R.mipmap.car

                // Types other than 2, 3, 5 and 6 keep the default car icon.
                when (point.pointType) {
                    2 -> drawableResId = R.mipmap.tp
                    3 -> drawableResId = R.mipmap.jp
                    5 -> drawableResId = R.mipmap.s32
                    6 -> drawableResId = R.mipmap.s24
                }

                // 位置为空时抛出异常，跳过该点
                point.pointLocation!!
                point.pointLocation!!
                // latLat is passed as latitude and lagLng as longitude.
                val latLng = LatLng(
                    point.pointLocation.latLat, point.pointLocation.lagLng
                )

                // 标记的内容包括点的编号和设备信息
                markerOption = MarkerOptions(latLng)
                    .tag(point.id.toString())
                    .icon(BitmapDescriptorFactory.fromResource(drawableResId))
                    .anchor(0.5f, 0.5f)
                    .title("设备: " + point.sn)
            } catch (e: Exception) {
                // 无法创建的标记留空，保持与点一一对应
            }
            // Added on every pass, so the result size always equals points.size, and an empty
            // input gives an empty list.
            result.add(markerOption)
        }
        
        return result
    }
}
