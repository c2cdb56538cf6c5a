package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 维修接单请求模型（使用SN码）
 */
data class AcceptRepairBySnRequest(
    @SerializedName("Sn")
    val sn: String
)
