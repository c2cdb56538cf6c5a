package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 服务区域
 */
data class ServiceArea(
    @SerializedName("Id") val id: Int,
    @SerializedName("Title") val title: String
)
