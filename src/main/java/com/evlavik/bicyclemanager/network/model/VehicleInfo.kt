/*
 * Describes one vehicle as Gson decodes it from JSON, with its position nested in a PointLocation.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName gives the capitalized JSON key, so renaming a Kotlin property leaves
 * decoding unchanged.
 */
data class VehicleInfo(
    @SerializedName("CheJiaHao") val cheJiaHao: String,
    @SerializedName("Id") val id: Int,
    @SerializedName("OwnRealName") val ownRealName: String,
    @SerializedName("PointLocation") val pointLocation: PointLocation,
    @SerializedName("Sn") val sn: String,
    @SerializedName("Soc") val soc: Double,
    @SerializedName("Status") val status: Int,
    @SerializedName("ZhongKongMa") val zhongKongMa: String
)
