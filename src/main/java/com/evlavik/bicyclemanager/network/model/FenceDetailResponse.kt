/*
 * Holds one fence's detail record as parsed from a JSON response by Gson, keyed by the wire names
 * in each SerializedName annotation rather than by the property names.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and any JSON key that is
 * absent stays null. Gson binds by annotation, so "PoiAdCode" fills polygon and "LoctionAddress"
 * fills locationAddress. Flag fields arrive as Int or String depending on the key, coordinates
 * stay strings, and Polyline elements are left to Gson's untyped defaults.
 */
data class FenceDetailResponse(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Description") val description: String? = null,
    @SerializedName("ImgUrl") val imgUrl: String? = null,
    @SerializedName("Status") val status: Int? = null,
    @SerializedName("ParkingLimitNum") val parkingLimitNum: Int? = null,
    @SerializedName("BufferDistance") val bufferDistance: Int? = null,
    @SerializedName("IsFullStop") val isFullStop: Int? = null,
    @SerializedName("IsRFID") val isRFID: String? = null,
    @SerializedName("RFIDNum") val rfidNum: String? = null,
    @SerializedName("IsTargetedReturn") val isTargetedReturn: String? = null,
    @SerializedName("IsFourColorLine") val isFourColorLine: String? = null,
    @SerializedName("Latitude") val latitude: String? = null,
    @SerializedName("Longitude") val longitude: String? = null,
    @SerializedName("PoiAdCode") val polygon: String? = null,
    @SerializedName("Zoom") val zoom: String? = null,
    @SerializedName("ParkingDirection") val parkingDirection: String? = null,
    @SerializedName("LoctionAddress") val locationAddress: String? = null,
    @SerializedName("StatusTitle") val statusTitle: String? = null,
    @SerializedName("FenceTypeTitle") val fenceTypeTitle: String? = null,
    @SerializedName("ElectronicFenceServiceId") val electronicFenceServiceId: String? = null,
    @SerializedName("Polyline") val polyline: List<Any>? = null,
    @SerializedName("ElectronicFenceServiceTitle") val electronicFenceServiceTitle: String? = null
)
