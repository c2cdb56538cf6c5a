package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 未完成移動清單 Response
 */
data class NoFinishMoveCarsResponse(
    @SerializedName("DataList")
    val dataList: List<NoFinishMoveCar>? = null
)
