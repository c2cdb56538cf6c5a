/*
 * Holds a vehicle's Id, Sn, coordinates and optional Memo, which Gson maps to capitalized JSON
 * keys.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Memo defaults to null, and Gson leaves null fields out unless serializeNulls is enabled.
 */
data class CarBreakRequest(
    @SerializedName("Id")
    val id: String,
    
    @SerializedName("Sn")
    val sn: String,
    
    @SerializedName("Longitude")
    val longitude: String,
    
    @SerializedName("Latitude")
    val latitude: String,
    
    @SerializedName("Memo")
    val memo: String? = null
)
