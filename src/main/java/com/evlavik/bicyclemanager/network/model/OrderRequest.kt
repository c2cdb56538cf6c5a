package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 下单请求
 */
data class OrderRequest(
    @SerializedName("CodeName")
    val codeName: String = "共享换电"
)
