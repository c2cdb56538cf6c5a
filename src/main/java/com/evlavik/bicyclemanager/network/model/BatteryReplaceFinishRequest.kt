package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 上报换电结果请求体
 */
data class BatteryReplaceFinishRequest(
    @SerializedName("Sn")
    val sn: String,

    @SerializedName("BatteryNo")
    val batteryNo: String,

    @SerializedName("Longitude")
    val longitude: String,

    @SerializedName("Latitude")
    val latitude: String
)
