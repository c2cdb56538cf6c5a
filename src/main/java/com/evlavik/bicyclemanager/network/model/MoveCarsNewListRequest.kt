package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 搬运车辆列表请求。
 */
data class MoveCarsNewListRequest(
    @SerializedName("OrderNo")
    val orderNo: String
)
