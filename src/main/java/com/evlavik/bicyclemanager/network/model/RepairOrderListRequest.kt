/*
 * Carries the filters and paging for a repair order list query, serialized by Gson under
 * capitalized keys.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Filters default to empty strings and paging to page 1 of 20 rows, so RepairOrderListRequest()
 * asks for the first 20.
 */
data class RepairOrderListRequest(
    @SerializedName("Sn") val sn: String = "",
    @SerializedName("ZhongKongMa") val zhongKongMa: String = "",
    @SerializedName("OrderNo") val orderNo: String = "",
    @SerializedName("CreateTimeBegin") val createTimeBegin: String = "",
    @SerializedName("CreateTimeEnd") val createTimeEnd: String = "",
    @SerializedName("CurrentPage") val currentPage: Int = 1,
    @SerializedName("PageLen") val pageLen: Int = 20,
)
