package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 绑定车辆请求参数
 */
data class BindVehicleRequest(
    @SerializedName("Sn") val sn: String,           // 车辆SN
    val chejiahao: String? = null,       // 车架号(可选)
    val zhongkongma: String           // 中控设备号(必填)
)
