package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 业务数据项模型
 */
data class BusinessItem(
    @SerializedName("Id") val id: String,
    @SerializedName("Title") val title: String
)
