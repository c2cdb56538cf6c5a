/*
 * Describes one vehicle log event as Gson reads it from JSON. Each property is bound to the
 * capitalized key in its SerializedName annotation, and times stay as raw strings.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class VehicleLogItem(
    @SerializedName("Sn")
    val sn: String,
    @SerializedName("ZhongKongMa")
    val zhongKongMa: String,
    @SerializedName("OperatorUserName")
    val operatorUserName: String,
    @SerializedName("CreateTime")
    val createTime: String,
    @SerializedName("EventTypeTitle")
    val eventTypeTitle: String,
    @SerializedName("Memo")
    val memo: String,
    @SerializedName("RideOrderNo")
    val rideOrderNo: String
)
