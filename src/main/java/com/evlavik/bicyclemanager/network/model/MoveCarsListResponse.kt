package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 搬运车辆列表响应。
 */
data class MoveCarsListResponse(
    @SerializedName("DataList")
    val dataList: List<MoveCarsHistory>? = null,
    @SerializedName("TotalCount")
    val totalCount: Int = 0
)
