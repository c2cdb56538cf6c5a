package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 设置消息为已读请求
 */
data class MessageReadRequest(
    @SerializedName("Id") val id: String
)
