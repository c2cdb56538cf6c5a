package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 搬运车辆操作记录。
 */
data class MoveCarsHistory(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Sn")
    val sn: String,
    @SerializedName("OrderNo")
    val orderNo: String,
    @SerializedName("OpenTime")
    val openTime: String? = null,
    @SerializedName("LockTime")
    val lockTime: String? = null,
    @SerializedName("Status")
    val status: String,
    @SerializedName("OperatorName")
    val operatorName: String? = null
)
