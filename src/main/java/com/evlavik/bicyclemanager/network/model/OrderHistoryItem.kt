/*
 * One order-history entry read by Gson; the ride start and end dates stay raw strings, so callers
 * must parse any date format themselves.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class OrderHistoryItem(
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("Sn") val sn: String,
    @SerializedName("RideUserName") val rideUserName: String,
    @SerializedName("RideStartDate") val rideStartDate: String,
    @SerializedName("RideEndDate") val rideEndDate: String
)
