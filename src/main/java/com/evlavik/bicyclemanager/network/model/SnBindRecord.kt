package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 车辆 SN 绑定记录
 */
data class SnBindRecord(
    @SerializedName("CheJiaHao") val cheJiaHao: String,
    @SerializedName("Sn") val sn: String,
    @SerializedName("ZhongKongMa") val zhongKongMa: String
)
