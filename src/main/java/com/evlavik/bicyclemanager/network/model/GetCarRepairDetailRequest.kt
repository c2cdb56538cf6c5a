package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 请求参数
 */
data class GetCarRepairDetailRequest(
    @SerializedName("Id") val id: String
)
