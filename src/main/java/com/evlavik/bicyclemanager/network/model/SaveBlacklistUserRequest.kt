/*
 * Builds the JSON body for saving a blacklist entry, with Gson writing each property under its
 * SerializedName key.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only phone, start and end time and reason are required; the other fields default to null, which
 * Gson omits by default, and coordinates travel as strings.
 */
data class SaveBlacklistUserRequest(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("UserTel") val userTel: String,
    @SerializedName("RealName") val realName: String? = null,
    @SerializedName("StartTime") val startTime: String,
    @SerializedName("EndTime") val endTime: String,
    @SerializedName("Reason") val reason: String,
    @SerializedName("Memo") val memo: String? = null,
    @SerializedName("Longitude") val longitude: String? = null,
    @SerializedName("Latitude") val latitude: String? = null,
)
