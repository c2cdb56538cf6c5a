/*
 * Request body that Gson serializes with capitalized JSON keys such as Sn and OrderNo; latitude
 * and longitude are sent as strings, not numbers.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class OpenOrCloseCabinRequest(
    @SerializedName("Sn")
    val sn: String,
    @SerializedName("EventType")
    val eventType: String = "1",
    @SerializedName("Latitude")
    val latitude: String,
    @SerializedName("Longitude")
    val longitude: String,
    @SerializedName("OrderNo")
    val orderNo: String
)
