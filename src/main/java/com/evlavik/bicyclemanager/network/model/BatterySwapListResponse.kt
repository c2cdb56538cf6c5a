package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 换电记录列表响应
 */
data class BatterySwapListResponse(
    @SerializedName("MoveCarsList", alternate = ["ChangeBatteryList"])
    val moveCarsList: List<BatterySwapInfo>,

    @SerializedName("SummaryInfo")
    val summaryInfo: SummaryInfo,

    @SerializedName("TotalDataCount")
    val totalDataCount: Int,

    @SerializedName("TotalPageCount")
    val totalPageCount: Int
)
