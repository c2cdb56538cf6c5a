package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 费用项目
 */
data class FeeItem(
    @SerializedName("t")
    val title:String,
    @SerializedName("v")
    val value:String
)
