/*
 * Holds the end-of-ride details that Gson reads from JSON: the car's and the user's final address
 * and coordinates, plus when the ride ended.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * RideEndDate stays the raw JSON string, so any date parsing has to happen outside this class.
 */
data class RideOrderData(
    @SerializedName("EndCarAddress")
    val EndCarAddress: String,
    @SerializedName("EndCarLatitude")
    val EndCarLatitude: Double,
    @SerializedName("EndCarLongitude")
    val EndCarLongitude: Double,
    @SerializedName("EndUserAddress")
    val EndUserAddress: String,
    @SerializedName("EndUserLatitude")
    val EndUserLatitude: Double,
    @SerializedName("EndUserLongitude")
    val EndUserLongitude: Double,
    @SerializedName("RideEndDate")
    val RideEndDate: String
)
