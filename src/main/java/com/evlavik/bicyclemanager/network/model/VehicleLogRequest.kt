/*
 * Gson serializes this paged query for vehicle logs under capitalized keys. By default it asks for
 * page 1 with 20 rows.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Unset time and operator filters stay null, and Gson's default settings leave null fields out of
 * the JSON.
 */
data class VehicleLogRequest(
    @SerializedName("Sn")
    val sn: String = "",
    @SerializedName("CurrentPage")
    val currentPage: Int = 1,
    @SerializedName("PageLen")
    val pageLen: Int = 20,
    @SerializedName("BeginTime")
    val beginTime: String? = null,
    @SerializedName("EndTime")
    val endTime: String? = null,
    @SerializedName("OperatorUserId")
    val operatorUserId: String? = null,
    @SerializedName("OperatorUserTitle")
    val operatorUserTitle: String? = null
)
