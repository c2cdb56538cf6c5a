/*
 * Holds one page of battery replacement results as Gson reads it, with totals for paging.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class BatteryReplaceListResponse(
    @SerializedName("TotalCount")
    val totalCount: Int,

    @SerializedName("TotalPage")
    val totalPage: Int,

    @SerializedName("DataList")
    val dataList: List<BatteryReplaceRecord>
)
