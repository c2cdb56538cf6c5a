package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 热力图站点列表响应
 */
data class HeatStoreListResponse(
    @SerializedName("heatData")
    val heatData: List<HeatStoreData>   // 站点热力数据列表
)
