/*
 * Gson request body with Sn, OrderNo, Longitude and Latitude, each written as a JSON string.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class StockInRemoveSnRequest(
    @SerializedName("Longitude") val longitude: String,
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Sn") val sn: String,
    @SerializedName("OrderNo") val orderNo: String
)
