/*
 * Pairs a numeric point id with its location, as Gson reads them from JSON.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class Point(@SerializedName("Id") val id: Int,
@SerializedName("PointLocation") val pointLocation: PointLocation)
