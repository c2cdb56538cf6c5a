package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 搬运车辆列表响应。
 */
data class MoveCarsNewListResponse(
    @SerializedName("DataList")
    val dataList: List<Data>,
    @SerializedName("IsStop")
    val isStop: Int
)
