/*
 * Gson target for one page of patrol map results, with summary and paging totals.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * dataList reads either inspection list key, so both response shapes fill it.
 */
data class PatrolMapResponse(
    @SerializedName("SummaryInfo")
    val summaryInfo: SummaryInfo,
    @SerializedName("TotalDataCount")
    val totalDataCount: Int,
    @SerializedName("TotalPageCount")
    val totalPageCount: Int,
    @SerializedName(value = "ElectronicFenceInspectionList", alternate = ["CarInspectionList"])
    val dataList: List<PatrolMapDetail>
)
