/*
 * Marker data for Tencent map clustering; the clusterer reads each item's position through
 * getPosition.
 */
package com.evlavik.bicyclemanager.ui.map

import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.vector.utils.clustering.ClusterItem

/**
 * 地图聚合标注点数据，实现腾讯地图聚合 SDK 的 ClusterItem 接口
 */
class MarkerClusterItem(lat: Double, lng: Double) : ClusterItem {
    /**
     * Built once from the constructor arguments, so getPosition always returns this same instance.
     */
    val latLng = LatLng(lat, lng)
    var label: String = ""
    var count: Int = 1

    override fun getPosition() = latLng
}
