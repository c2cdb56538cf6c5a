/*
 * Builds the JSON body for a stock-in scan, sending Sn, OrderNo and the location; every field is a
 * required string, coordinates included.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class ScanForStockInRequest(
    @SerializedName("Sn") val sn: String,
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("Longitude") val longitude: String,
    @SerializedName("Latitude") val latitude: String
)
