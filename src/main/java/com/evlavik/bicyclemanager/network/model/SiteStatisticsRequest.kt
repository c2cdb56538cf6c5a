package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 网点统计请求参数
 */
data class SiteStatisticsRequest(
    @SerializedName("CurrentPage")
    val currentPage: Int = 1,
    @SerializedName("PageLen")
    val pageLen: Int = 20,
    @SerializedName("DataType")
    val dataType: Int, // 类型代码
    @SerializedName("BeginTime")
    val beginTime: String,
    @SerializedName("EndTime")
    val endTime: String,
    @SerializedName("Title")
    val title: String? = null // 可选
)
