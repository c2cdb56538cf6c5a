/*
 * Gson-mapped response pairing a VehicleInfo list with integer counts for MaxSoc, MiddleSoc,
 * MinSoc, riding and total cars.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * These counts arrive as separate JSON fields and are not computed from carList here, so they need
 * not match its size.
 */
data class MoveVehicleListResponse(
    @SerializedName("CarList")
    val carList: List<VehicleInfo>,
    @SerializedName("MaxSocNum")
    val maxSocNum: Int,
    @SerializedName("MiddleSocNum")
    val middleSocNum: Int,
    @SerializedName("MinSocNum")
    val minSocNum: Int,
    @SerializedName("RidingNum")
    val ridingNum: Int,
    @SerializedName("TotalCarNum")
    val totalCarNum: Int
)
