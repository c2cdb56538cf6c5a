package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 维修接单请求模型
 */
data class AcceptRepairRequest(
    @SerializedName("Id")
    val id: Int
)
