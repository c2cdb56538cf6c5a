package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 换电管理员列表响应数据
 */
data class BatterySwapManagerResponse(
    @SerializedName("DataList") val dataList: List<BatterySwapManagerInfo>,
    @SerializedName("TotalCount") val totalCount: Int,
    @SerializedName("TotalPage") val totalPage: Int
)
