/*
 * Carries a new repair submission that Gson writes as a JSON object with PascalCase keys. The
 * coordinates and the picture data go out as plain strings.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class CarRepairRequest(
    @SerializedName("Sn") val sn: String,
    @SerializedName("RepairItemId") val repairItemId: String,
    @SerializedName("RepairDesc") val repairDesc: String,
    @SerializedName("PicJson") val picJson: String,
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Longitude") val longitude: String
)
