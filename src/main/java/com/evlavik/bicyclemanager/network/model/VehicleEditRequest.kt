/*
 * Carries an edited vehicle as JSON through Gson. It uses the same keys as VehicleEditDetail,
 * except that id is written under SnId rather than Id, and it has no coordinates.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is val, so changing a value means building a new instance or calling copy().
 */
data class VehicleEditRequest(
    @SerializedName("SnId") val id: String,
    @SerializedName("Sn") val sn: String,
    @SerializedName("CheJiaHao") val cheJiaHao: String,
    @SerializedName("ElectronicFenceServiceTitle") val electronicFenceServiceTitle: String,
    @SerializedName("ElectronicFenceServiceId") val electronicFenceServiceId: Int,
    @SerializedName("ZhongKongName") val zhongKongName: String,
    @SerializedName("ZhongKongId") val zhongKongId: String,
    @SerializedName("ZhongKongMa") val zhongKongMa: String,
    @SerializedName("ChePaiHao") val chePaiHao: String,
    @SerializedName("IMEI") val imei: String,
    @SerializedName("SIM") val sim: String,
    @SerializedName("ICCID") val iccid: String,
    @SerializedName("Status") val status: Int
)
