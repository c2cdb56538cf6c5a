/*
 * Gson-mapped response holding a list of MoveVehicleInfo records, a SummaryInfo and two total
 * counts.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each property from the JSON key in its SerializedName annotation, so renaming a
 * property does not change parsing.
 */
data class MoveVehicleInfoListResponse(
    @SerializedName("MoveCarsList")
    val moveCarsList: List<MoveVehicleInfo>,
    @SerializedName("SummaryInfo")
    val summaryInfo: SummaryInfo,
    @SerializedName("TotalDataCount")
    val totalDataCount: Int,
    @SerializedName("TotalPageCount")
    val totalPageCount: Int
)
