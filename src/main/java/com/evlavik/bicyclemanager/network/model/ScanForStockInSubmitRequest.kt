/*
 * Gson-serialized body carrying an order number, Sn and coordinates; longitude and latitude travel
 * as strings.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class ScanForStockInSubmitRequest(
    @SerializedName("OrderNo")
    val orderNo: String,
    @SerializedName("Sn")
    val sn: String,
    @SerializedName("Longitude")
    val longitude: String,
    @SerializedName("Latitude")
    val latitude: String
)
