/*
 * Gson-mapped model of one move-list entry with its id, order number, creation time and open and
 * close messages.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * CreateTime and IsAllFinish are kept as raw strings, so no date or boolean parsing happens here.
 */
data class MoveVehicleListInfo(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("OrderNo")
    val orderNo: String,
    @SerializedName("CreateTime")
    val createTime: String,
    @SerializedName("OpenCarMsg")
    val openCarMsg: String,
    @SerializedName("CloseCarMsg")
    val closeCarMsg: String,
    @SerializedName("IsAllFinish")
    val isAllFinish: String
)
