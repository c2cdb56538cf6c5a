package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 查询黑名单列表请求参数
 */
data class GetBlacklistRequest(
    @SerializedName("CurrentPage") val currentPage: Int = 1,   // 当前页码
    @SerializedName("PageLen") val pageLen: Int = 20,          // 每页条数
    @SerializedName("KeyNumber") val keyNumber: String? = null, // 搜索关键字 (KeyNumber)
    @SerializedName("Longitude") val longitude: String? = null, // 当前经度
    @SerializedName("Latitude") val latitude: String? = null    // 当前纬度
)
