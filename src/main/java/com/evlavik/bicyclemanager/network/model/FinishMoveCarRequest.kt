/*
 * Gson serializes this body for the finish-move-car call: OrderNo, Sn, a longitude and latitude
 * pair, the after-move picture string, and optional XieZuoUserIds.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only XieZuoUserIds has a default, null, so the other five must always be given.
 */
data class FinishMoveCarRequest(
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("Sn") val sn: String,
    @SerializedName("Longitude") val longitude: Double,
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("MoveCarsAfterPic") val moveCarsAfterPic: String,
    @SerializedName("XieZuoUserIds") val xieZuoUserIds: String? = null
)
