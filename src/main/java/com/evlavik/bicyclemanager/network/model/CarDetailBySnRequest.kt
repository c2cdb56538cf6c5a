package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

// 根据车辆编号获取车辆信息请求
data class CarDetailBySnRequest(
    @SerializedName("Sn")
    val sn: String
)
