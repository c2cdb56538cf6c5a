/*
 * Holds one fence parsed by Gson from capitalized JSON keys: type code, id and PointLocation list.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class Fence(
    @SerializedName("FenceType")
    val fenceType:Int,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("PolylineList")
    val polylineList: List<PointLocation>
)
