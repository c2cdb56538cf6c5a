package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 未完成車輛項目
 */
data class NoFinishMoveCar(
    @SerializedName("Sn")
    val sn: String,
    @SerializedName("OrderNo")
    val orderNo: String,
    @SerializedName(value = "Status", alternate = ["StatusTitle"])
    val status: String,
    @SerializedName("CreateTime")
    val createTime: String? = null
)
