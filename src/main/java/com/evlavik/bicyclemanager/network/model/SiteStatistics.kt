package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 网点统计数据类
 */
data class SiteStatistics(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Latitude")
    val latitude: String,
    @SerializedName("Longitude")
    val longitude: String,
    @SerializedName("TotalNum")
    val totalNum: Int,    // 统计数量
    @SerializedName("TotalMoney")
    val totalMoney: Double // 统计金额
)
