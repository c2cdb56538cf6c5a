/*
 * Gson maps one JSON page of RideOrder items into dataList, alongside the TotalPage and TotalCount
 * figures sent with it.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class RideOrderListResponse(
    @SerializedName("TotalPage")
    val totalPage: Int,
    @SerializedName("TotalCount")
    val totalCount: Int,
    @SerializedName("DataList")
    val dataList: List<RideOrder>
)
