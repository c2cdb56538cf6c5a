package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 未完成移動清單 Request
 */
data class NoFinishMoveCarsRequest(
    @SerializedName("OrderNo")
    val orderNo: String? = null
)
