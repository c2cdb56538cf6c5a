package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 添加移车记录请求模型
 */
data class AddMoveCarRequest(
    @SerializedName("Sn")
    val sn: String,
    
    @SerializedName("OrderNo")
    val orderNo: String,
    
    @SerializedName("Longitude")
    val longitude: String,
    
    @SerializedName("Latitude")
    val latitude: String,
    
    @SerializedName("MoveCarsBeforePic")
    val moveCarsBeforePic: String,
    
    @SerializedName("MoveCarsType")
    val moveCarsType: String = "2",
    
    @SerializedName("GongDanType")
    val gongDanType: String
)
