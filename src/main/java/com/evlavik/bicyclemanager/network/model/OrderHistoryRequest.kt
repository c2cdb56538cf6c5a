/*
 * Request body for one page of order history, which Gson serializes under the capitalized keys
 * named in each SerializedName.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * With no arguments, it asks for page 1 with 20 entries.
 */
data class OrderHistoryRequest(
    @SerializedName("Status")
    val status: String = "999",
    @SerializedName("IsUseRideCard")
    val isUseRideCard: String = "999",
    @SerializedName("IsPayStatus")
    val isPayStatus: String = "999",
    @SerializedName("Sn")
    val sn: String = "",
    @SerializedName("CurrentPage")
    val currentPage: Int = 1,
    @SerializedName("PageLen")
    val pageLen: Int = 20
)
