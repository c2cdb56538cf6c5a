package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 热力图数据点
 */
data class HeatDataPoint(
    @SerializedName("lng")
    val lng: Double,                    // 经度

    @SerializedName("lat")
    val lat: Double,                    // 纬度

    @SerializedName("count")
    val count: Int                      // 统计数据
)
