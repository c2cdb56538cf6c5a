/*
 * Paging request for one order's stock-in details: orderNo has to be given, while the page
 * defaults to 1 and the page length to 20.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class StockInDetailRequest(
    @SerializedName("CurrentPage")
    val currentPage: Int = 1,

    @SerializedName("PageLen")
    val pageLen: Int = 20,

    @SerializedName("OrderNo")
    val orderNo: String
)
