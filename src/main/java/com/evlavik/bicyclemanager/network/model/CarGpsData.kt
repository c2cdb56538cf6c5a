package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 车辆GPS数据模型
 */
data class CarGpsData(
    @SerializedName("Sn")
    val sn: String,
    
    @SerializedName("Longitude")
    val longitude: String,
    
    @SerializedName("Latitude")
    val latitude: String,
    
    @SerializedName("Address")
    val address: String? = null,
    
    @SerializedName("UpdateTime")
    val updateTime: String? = null
)
