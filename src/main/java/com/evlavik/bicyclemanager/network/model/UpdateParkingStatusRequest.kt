package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

// 更新停车状态请求
data class UpdateParkingStatusRequest(
    @SerializedName("Id") val id: String,
    @SerializedName("Status") val status: String
)
