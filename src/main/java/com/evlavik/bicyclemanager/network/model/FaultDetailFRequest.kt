package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 故障记录详情请求
 */
data class FaultDetailFRequest(
    @SerializedName("Id")
    val id: String
)
