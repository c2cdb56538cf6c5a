package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

// 历史订单响应
data class OrderHistoryResponse(
    @SerializedName("TotalPage")
    val totalPage: Int,
    @SerializedName("DataList")
    val dataList: List<OrderHistoryItem>
)
