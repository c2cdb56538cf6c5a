/*
 * Scan record Gson maps from capitalized JSON keys, holding coordinates, scan time and userTel,
 * each as a plain string.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class UserScan(
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Longitude") val longitude: String,
    @SerializedName("UserScanTime") val userScanTime: String,
    @SerializedName("UserTel") val userTel: String
)
