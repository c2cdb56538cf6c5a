package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 电子围栏巡查列表响应数据（分页结构）
 */
data class ElectronicFenceInspectionListResponse(
    @SerializedName("TotalPage")
    val totalPage: Int,

    @SerializedName("TotalCount")
    val totalCount: Int,

    @SerializedName("DataList")
    val dataList: List<ElectronicFenceInspectionItem>
)
