package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 获取消息列表请求
 */
data class MessageListRequest(
    @SerializedName("Status") val status: String,
    @SerializedName("CurrentPage") val currentPage: Int,
    @SerializedName("PageLen") val pageLen: Int
)
