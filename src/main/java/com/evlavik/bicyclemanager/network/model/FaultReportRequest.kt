package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 故障报修请求类
 */
data class FaultReportRequest(
    @SerializedName("Sn")
    val sn:String,
    @SerializedName("OrderNo")
    val orderNo: String,
    @SerializedName("Latitude")
    val latitude:String,
    @SerializedName("Longitude")
    val longitude:String,
    @SerializedName("RepairItem")
    val repairItem:String,
    @SerializedName("RepairDesc")
    val repairDesc:String,
    @SerializedName("ImgUrl")
    val imgUrl:String
)
