/*
 * Holds one repair order that Gson reads from JSON, with three Int fields whose keys name accept,
 * refuse and repair buttons.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Id is an Int here but a String in RepairMapItem, so the two need conversion before comparing.
 */
data class RepairOrder(
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("Id") val id: Int,
    @SerializedName("Sn") val sn: String,
    @SerializedName("ZhongKongMa") val zhongKongMa: String,
    @SerializedName("CreateTime") val createTime: String,
    @SerializedName("RepairItem") val repairItem: String,
    @SerializedName("RepairDesc") val repairDesc: String,
    @SerializedName("StatusTitle") val statusTitle: String,
    @SerializedName("RepairUserName") val repairUserName: String,
    @SerializedName("IsBtnAccept") val isBtnAccept: Int,
    @SerializedName("IsBtnRefuse") val isBtnRefuse: Int,
    @SerializedName("IsBtnRepair") val isBtnRepair: Int
)
