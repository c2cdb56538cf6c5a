package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 获取报修记录详情请求
 */
data class GetRepairOrderDetailRequest(
    @SerializedName("Id")
    val id: String?              // 报修ID
)
