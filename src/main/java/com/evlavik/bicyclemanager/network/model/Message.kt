package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 消息列表项
 */
data class Message(
    @SerializedName("Id") val id: String,
    @SerializedName("Title") val title: String,
    @SerializedName("Content") val content: String,
    @SerializedName("SendTime") val sendTime: String,
    @SerializedName("IsRead") val isRead: String,
    @SerializedName("IsReadTitle") val isReadTitle: String
)
