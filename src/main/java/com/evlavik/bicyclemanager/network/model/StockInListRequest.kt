/*
 * Paging request for stock-in orders that defaults to page 1 with 10 rows, and leaves StartTime
 * and EndTime null unless a time range is passed.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class StockInListRequest(
    @SerializedName("CurrentPage")
    val currentPage: Int = 1,

    @SerializedName("PageLen")
    val pageLen: Int = 10,

    @SerializedName("StartTime")
    val startTime: String? = null,

    @SerializedName("EndTime")
    val endTime: String? = null
)
