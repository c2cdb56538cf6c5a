/*
 * Request body for saving an edited fence. Unannotated properties are already PascalCase and the
 * camelCase ones carry SerializedName, so every JSON key comes out PascalCase.
 */
package com.evlavik.bicyclemanager.ui.fence

import com.google.gson.annotations.SerializedName

data class EditFenceRequest(
    val Id: String,
    val Description: String,
    val ImgUrl: String,
    val Latitude: String,
    val Longitude: String,
    val Polyline: List<Any>,
    val SaveMode: String,
    val Status: Int,
    val Title: String,
    val Zoom: String?,
    val HeadingAngle: Float,
    val HeadinaDirection: String,
    @SerializedName("ParkingLimitNum") val parkingLimitNum: Int,
    @SerializedName("BufferDistance") val bufferDistance: Int,
    @SerializedName("IsFullStop") val isFullStop: Int,
    @SerializedName("IsRFID") val isRFID: Int,
    @SerializedName("RFIDNum") val rfidNum: String,
    @SerializedName("IsTargetedReturn") val isTargetedReturn: Int,
    @SerializedName("IsFourColorLine") val isFourColorLine: Int,
)
