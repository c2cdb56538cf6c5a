/*
 * Holds one car's summary as Gson parses it, with each camelCase property bound to a capitalized
 * JSON key through @SerializedName.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Soc onward are nullable and default to null, so they may be absent from the JSON; the key
 * OrderLastFinishTime fills lastUpdateTime.
 */
data class CarSimpleDetail(
    @SerializedName("Id") val id: Int,
    @SerializedName("Sn") val sn: String,
    @SerializedName("Status") val status: String,
    @SerializedName("RepairDesc") val repairDesc: String,
    @SerializedName("StatusTitle") val statusTitle: String,
    @SerializedName("Soc") val soc: String? = null,
    @SerializedName("Address") val address: String? = null,
    @SerializedName("LastRideTimeLen") val lastRideTimeLen: String? = null,
    @SerializedName("OrderLastFinishTime") val lastUpdateTime: String? = null
)
