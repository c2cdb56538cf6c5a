/*
 * Request body pairing an Sn with a latitude and longitude, which go out as JSON numbers because
 * they are Doubles.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class CheckSnRequest(
    @SerializedName("Sn") val sn: String,
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("Longitude") val longitude: Double
)
