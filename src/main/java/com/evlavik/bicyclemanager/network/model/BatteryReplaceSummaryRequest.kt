/*
 * Holds a start time and an end time as plain strings, which Gson reads and writes under the JSON
 * keys StartTime and EndTime.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class BatteryReplaceSummaryRequest(
    @SerializedName("StartTime")
    val startTime: String,
    @SerializedName("EndTime")
    val endTime: String
)
