package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 车辆相关的数据模型
 */
data class CarCode(
    @SerializedName("CarCode")
    val carCode: String
)
