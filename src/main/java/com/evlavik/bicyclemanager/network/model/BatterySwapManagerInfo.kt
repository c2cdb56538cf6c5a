/*
 * Holds one battery-swap record as Gson reads it; each property is bound by @SerializedName to a
 * capitalized JSON key, so renaming a Kotlin property leaves the wire format unchanged.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Open, close and running times are kept as raw strings, while beginSoc and endSoc are plain Ints.
 */
data class BatterySwapManagerInfo(
    @SerializedName("Id") val id: Int,
    @SerializedName("Sn") val sn: String,
    @SerializedName("OpenTime") val openTime: String,
    @SerializedName("OperatorUserName") val operatorUserName: String,
    @SerializedName("OperatorUserTel") val operatorUserTel: String,
    @SerializedName("StatusTitle") val statusTitle: String,
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("CloseTime") val closeTime: String,
    @SerializedName("RunningTime") val runningTime: String,
    @SerializedName("BeginSoc") val beginSoc: Int,
    @SerializedName("EndSoc") val endSoc: Int,
    @SerializedName("BeginAddress") val beginAddress: String,
    @SerializedName("EndAddress") val endAddress: String
)
