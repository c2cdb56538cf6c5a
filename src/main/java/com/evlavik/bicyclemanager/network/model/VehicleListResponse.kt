/*
 * Holds one page of vehicle list results as parsed by Gson, plus the TotalPage and TotalCount
 * paging totals.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class VehicleListResponse(
    @SerializedName("DataList")
    val dataList: List<VehicleListItem>,
    @SerializedName("TotalPage")
    val totalPage: Int,
    @SerializedName("TotalCount")
    val totalCount: Int
)
