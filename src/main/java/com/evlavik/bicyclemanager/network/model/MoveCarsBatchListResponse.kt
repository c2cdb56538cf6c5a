package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 搬运批次列表响应。
 */
data class MoveCarsBatchListResponse(
    @SerializedName("TotalPage")
    val totalPage: Int,
    @SerializedName("TotalCount")
    val totalCount: Int,
    @SerializedName("DataList")
    val dataList: List<MoveVehicleListInfo>
)
