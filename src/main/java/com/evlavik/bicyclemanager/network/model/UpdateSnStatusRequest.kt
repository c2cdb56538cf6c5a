/*
 * Gson request body carrying snId, status, longitude and latitude, all as strings, under
 * capitalized JSON keys.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class UpdateSnStatusRequest(
    @SerializedName("SnId") val snId: String,
    @SerializedName("Status") val status: String,
    @SerializedName("Longitude") val longitude: String,
    @SerializedName("Latitude") val latitude: String
)
