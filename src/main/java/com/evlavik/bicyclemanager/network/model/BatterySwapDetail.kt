/*
 * Holds one record with a battery number, begin and end SOC, a begin location and address, and
 * operator and audit names and times, filled by Gson from capitalized JSON keys.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * socDifference is read as sent and is not computed here from beginSoc and endSoc. When a key is
 * absent from the JSON, Gson can leave a non-null property null.
 */
data class BatterySwapDetail(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("OperatorUserName")
    val operatorUserName: String,
    @SerializedName("SN")
    val sn: String,
    @SerializedName("CreateTime")
    val createTime: String,
    @SerializedName("BatteryNo")
    val batteryNo: String,
    @SerializedName("BeginSoc")
    val beginSoc: Int,
    @SerializedName("EndSoc")
    val endSoc: Int,
    @SerializedName("SocDifference")
    val socDifference: Int,
    @SerializedName("BeginLatitude")
    val beginLatitude: Double,
    @SerializedName("BeginLongitude")
    val beginLongitude: Double,
    @SerializedName("BeginAddress")
    val beginAddress: String,
    @SerializedName("AuditUserName")
    val auditUserName: String,
    @SerializedName("AuditTime")
    val auditTime: String,
    @SerializedName("Memo")
    val memo: String
)
