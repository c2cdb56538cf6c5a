package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

// 巡逻地图详情项
data class PatrolMapDetail(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Longitude")
    val longitude: Double,
    @SerializedName("StatusTitle")
    val statusTitle: String,
    @SerializedName("Latitude")
    val latitude: Double,
    @SerializedName("Icon")
    val icon: String
)
