package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * GPS请求数据模型
 */
data class CarGpsRequest(
    @SerializedName("Sn")
    val sn: String?,
    
    @SerializedName("Latitude")
    val latitude: String?,
    
    @SerializedName("Longitude")
    val longitude: String?
)
