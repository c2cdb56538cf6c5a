package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 热力图数据响应
 */
data class HeatDataResponse(
    @SerializedName("heatData")
    val heatData: List<HeatDataPoint>   // 热力点列表
)
