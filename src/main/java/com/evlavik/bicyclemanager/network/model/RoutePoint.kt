/*
 * Holds one route coordinate read by Gson; longitude is the first constructor parameter, so
 * positional calls pass it before latitude.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class RoutePoint(
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("latitude")
    val latitude: Double
)
