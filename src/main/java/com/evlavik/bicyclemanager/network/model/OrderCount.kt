/*
 * One row of order counts for a time period, read by Gson from PascalCase JSON keys; TimePeriod
 * stays a plain string.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class OrderCount(
    @SerializedName("Key") val key: Int,
    @SerializedName("TimePeriod") val timePeriod: String,
    @SerializedName("RentOutCount") val rentOutCount: Int,
    @SerializedName("RentBackCount") val rentBackCount: Int
)
