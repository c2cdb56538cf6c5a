package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 热力图数据请求
 */
data class HeatDataRequest(
    @SerializedName("StartDateTime")
    val startDateTime: String? = null,  // 起始时间

    @SerializedName("EndDataTime")
    val endDateTime: String? = null,    // 结束时间

    @SerializedName("Type")
    val type: Int                       // 热力图类型
)
