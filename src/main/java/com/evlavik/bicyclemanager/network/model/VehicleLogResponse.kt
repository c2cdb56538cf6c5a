/*
 * Holds one page of log rows, plus the totals a caller needs for paging.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class VehicleLogResponse(
    @SerializedName("DataList")
    val dataList: List<VehicleLogItem>,
    @SerializedName("TotalCount")
    val totalCount: Int,
    @SerializedName("TotalPage")
    val totalPage: Int
)
