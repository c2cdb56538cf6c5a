/*
 * Paged request body for person or vehicle patrol records, filtered by user and time range.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * When arguments are omitted, the request asks for page 1 with 20 rows and leaves the null filters
 * unset.
 */
data class PersonVehiclePatrolListRequest(
    @SerializedName("CurrentPage")
    val currentPage: Int = 1,
    @SerializedName("PageLen")
    val pageLen: Int = 20,
    @SerializedName("UserId")
    val userId: String? = null,
    @SerializedName("StartTime")
    val startTime: String? = null,
    @SerializedName("EndTime")
    val endTime: String? = null
)
