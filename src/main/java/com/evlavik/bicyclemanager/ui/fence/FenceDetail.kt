/*
 * Fence model for Gson and Java serialization. Every parameter has a default, which gives it a
 * no-argument constructor, so JSON lacking a field leaves the default shown here.
 */
package com.evlavik.bicyclemanager.ui.fence

import com.google.gson.annotations.SerializedName
import com.evlavik.bicyclemanager.network.model.PointLocation
import java.io.Serializable

data class FenceDetail(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("Title") val title: String = "",
    private val typeTitle: String? = null,
    @SerializedName("Description") val description: String = "",
    val imgUrls: String? = null,
    @SerializedName("Status") val status: Int = 1,
    @SerializedName("ParkingLimitNum") val parkingLimitNum: Int = 50,
    @SerializedName("BufferDistance") val bufferDistance: Int = 10,
    @SerializedName("IsFullStop") val isFullStop: Int = 0,
    @SerializedName("IsRFID") val isRFID: Int = 0,
    @SerializedName("RFIDNum") val rfidNum: String = "50",
    @SerializedName("IsTargetedReturn") val isTargetedReturn: Int = 0,
    @SerializedName("IsFourColorLine") val isFourColorLine: Int = 0,
    @SerializedName("FenceType") private val fenceTypeTitle: String? = null,
    val fenceType: Int = 2,
    @SerializedName("Zoom") var zoom: String? = null,
    @SerializedName("Latitude") var latitude: String? = null,
    @SerializedName("Longitude") var longitude: String? = null,
    @SerializedName("ParkingDirection") private val parkingDirection: String? = null,
    @SerializedName("SaveMode") val saveMode: String = "0",
    @SerializedName("Polyline") var polyline: List<PointLocation>? = null,
) : Serializable
