package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 换电记录信息
 */
data class BatterySwapInfo(
    @SerializedName("Id")
    val id: Int,

    @SerializedName("Sn")
    val sn: String,

    @SerializedName("OrderNo")
    val orderNo: String,

    @SerializedName("UserName")
    val userName: String,

    @SerializedName("UserTel")
    val userTel: String,

    @SerializedName("UserId")
    val userId: Int,

    @SerializedName("OpenTime")
    val openTime: String,

    @SerializedName("CloseTime")
    val closeTime: String,

    @SerializedName("BeginAddress")
    val beginAddress: String,

    @SerializedName("BeginLatitude")
    val beginLatitude: String,

    @SerializedName("BeginLongitude")
    val beginLongitude: String,

    @SerializedName("BeginSoc")
    val beginSoc: Int,

    @SerializedName("ChangeBatteryStatus")
    val changeBatteryStatus: String,

    @SerializedName("RunningTime")
    val runningTime: String,

    @SerializedName("CreateTime")
    val createTime: String,

    @SerializedName("DataFrom")
    val dataFrom: String,

    @SerializedName("EndAddress")
    val endAddress: String,

    @SerializedName("EndLatitude")
    val endLatitude: String,

    @SerializedName("EndLongitude")
    val endLongitude: String,

    @SerializedName("EndSoc")
    val endSoc: Int,

    @SerializedName("SocDifference")
    val socDifference: String,

    @SerializedName("StatusTitle")
    val statusTitle: String
)
