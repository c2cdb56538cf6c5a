/*
 * Holds one battery replacement row read from a list response.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills openTime from either OpenTime or OpenMoveTime but writes it back only as OpenTime.
 */
data class BatteryReplaceRecord(
    @SerializedName("Id")
    val id: String,

    @SerializedName("Sn")
    val sn: String,

    @SerializedName("StatusTitle")
    val statusTitle: String,

    @SerializedName("OperatorUserName")
    val operatorUserName: String,

    @SerializedName("OpenTime", alternate = ["OpenMoveTime"])
    val openTime: String
)
