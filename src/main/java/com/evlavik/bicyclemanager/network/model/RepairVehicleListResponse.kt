/*
 * Gson fills RepairVehicleListResponse from a list reply: MoveCarsList entries plus the total data
 * and page counts.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class RepairVehicleListResponse(
    @SerializedName("MoveCarsList")
    val moveCarsList: List<MoveCars>,
    @SerializedName("TotalDataCount")
    val totalDataCount: Int,
    @SerializedName("TotalPageCount")
    val totalPageCount: Int
)
