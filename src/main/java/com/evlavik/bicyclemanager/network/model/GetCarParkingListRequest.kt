package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

// 请求参数
data class GetCarParkingListRequest(
    @SerializedName("ParkingId") val parkingId: String? = null, // 车位号条件
    @SerializedName("CurrentPage") val currentPage: Int = 1,    // 当前页码
    @SerializedName("PageLen") val pageLen: Int = 20,           // 每页条数
    @SerializedName("Longitude") val longitude: String,         // 当前经度 (必传)
    @SerializedName("Latitude") val latitude: String            // 当前纬度 (必传)
)
