/*
 * Holds the request body for fetching a list of cars, and Gson writes each property under the JSON
 * key given in its SerializedName annotation.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude have no defaults, so every caller must pass them; the other fields fall
 * back to strings such as "0" or "", or to MinSoc 0 and MaxSoc 100.
 */
data class GetMoveCarListRequest(
    @SerializedName("CarAreaType") val carAreaType: String = "999",
    @SerializedName("CarStatus") val carStatus: String = "",
    @SerializedName("CarUnusedTime") var carUnusedTime: String? = null,
    @SerializedName("CheJiaHao") val cheJiaHao: String = "",
    @SerializedName("ChePaiHao") val chePaiHao: String = "",
    @SerializedName("IsCarOff") val isCarOff: String = "0",
    @SerializedName("IsOperateOwn") val isOperateOwn: String = "0",
    @SerializedName("IsRepairStop") val isRepairStop: String = "0",
    @SerializedName("IsRiding") val isRiding: String = "0",
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Longitude") val longitude: String,
    @SerializedName("MaxSoc") val maxSoc: Int = 100,
    @SerializedName("MinSoc") val minSoc: Int = 0,
    @SerializedName("NoRidingTime") val noRidingTime: String = "0",
    @SerializedName("NoRidingTimeType") val noRidingTimeType: String = "",
    @SerializedName("OutTimeOrderHour") val outTimeOrderHour: String = "",
    @SerializedName("Sn") val sn: String = ""
)
