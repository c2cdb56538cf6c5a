package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 获取移车记录列表请求
 */
data class GetMoveCarsListRequest(
    @SerializedName("Sn")
    val sn: String? = null,
    @SerializedName("CurrentPage")
    val currentPage: Int = 1,                    // 页码
    @SerializedName("PageLen")
    val pageLen: Int = 20,                       // 每页大小
    @SerializedName("OpenBeginTime")
    val openBeginTime: String? = null,
    @SerializedName("OpenEndTime")
    val openEndTime: String? = null,
    @SerializedName("LockBeginTime")
    val lockBeginTime: String? = null,
    @SerializedName("LockEndTime")
    val lockEndTime: String? = null
)
