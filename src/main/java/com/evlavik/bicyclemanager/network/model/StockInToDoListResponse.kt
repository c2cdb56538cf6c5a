/*
 * Gson response pairing one OrderNo with its DataList of StockInToDoItem Sn entries.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class StockInToDoListResponse(
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("DataList") val dataList: List<StockInToDoItem>
)
