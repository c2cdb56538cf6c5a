package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 获取车辆列表请求
 */
data class GetSnListRequest(
    @SerializedName("CurrentPage")
    val currentPage: Int = 1,                    // 页码
    @SerializedName("PageLen")
    val pageLen: Int = 20,                       // 每页大小
    @SerializedName("Chejiahao")
    val chejiahao: String? = null                // 车架号，可选
)
