/*
 * Gson target for one page of car inspection records, with summary and paging totals.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * The list and page-count fields each accept an alternate key, so either response spelling
 * deserializes here.
 */
data class PersonVehiclePatrolResponse(
    @SerializedName(value = "CarInspectionList", alternate = ["ElectronicFenceInspectionList"])
    val carInspectionList: List<CarInspection>,
    @SerializedName("SummaryInfo")
    val summaryInfo: SummaryInfo,
    @SerializedName("TotalDataCount")
    val totalDataCount: Int,
    @SerializedName(value = "TotalPageCount", alternate = ["totalPageCount"])
    val TotalPageCount: Int
)
