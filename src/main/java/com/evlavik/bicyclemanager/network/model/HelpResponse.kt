package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 帮助内容响应
 */
data class HelpResponse(
    @SerializedName("Id")
    val id: String,

    @SerializedName("Title")
    val title: String,

    @SerializedName("Content")
    val content: String
)
