/*
 * Gson model for one stock-in order in a list; its orderNo uses the same OrderNo key that
 * StockInDetailRequest sends.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class StockInItem(
    @SerializedName("Id")
    val id: Int,

    @SerializedName("OperatorUserName")
    val operatorUserName: String,

    @SerializedName("OrderNo")
    val orderNo: String,

    @SerializedName("CreateTime")
    val createTime: String,

    @SerializedName("Count")
    val count: Int
)
