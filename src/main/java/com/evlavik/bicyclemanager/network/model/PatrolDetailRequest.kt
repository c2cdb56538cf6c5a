package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 巡逻详情请求
 */
data class PatrolDetailRequest(
    @SerializedName("Id")
    val id: String
)
