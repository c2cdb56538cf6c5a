package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 请求参数
 */
data class GetElectronicFenceByIdRequest(
    @SerializedName("Id") val id: String
)
