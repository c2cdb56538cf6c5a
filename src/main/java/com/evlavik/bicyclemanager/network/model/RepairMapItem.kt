/*
 * Holds one repair-map entry that Gson reads from JSON under the annotated keys.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Coordinates arrive as strings, not numbers.
 */
data class RepairMapItem(
    @SerializedName("Id") val id: String,
    @SerializedName("Sn") val sn: String,
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Longitude") val longitude: String,
    @SerializedName("ImgUrl") val picUrl: String,
    @SerializedName("Status") val status: Int,
)
