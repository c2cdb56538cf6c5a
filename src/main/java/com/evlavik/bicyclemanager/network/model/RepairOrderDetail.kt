/*
 * Holds one repair order's full details, decoded by Gson, with each property filled from the
 * capitalized JSON key named in its @SerializedName.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Covers the reported item, description and picture, then status, accept and finish times,
 * repairer name, and the after-repair note and picture, all kept as strings.
 */
data class RepairOrderDetail(
    @SerializedName("Id") val id: String,
    @SerializedName("Sn") val sn: String,
    @SerializedName("ZhongKongMa") val zhongKongMa: String,
    @SerializedName("RepairItem") val repairItem: String,
    @SerializedName("RepairDesc") val repairDesc: String,
    @SerializedName("PicUrl") val picUrl: String,
    @SerializedName("StatusTitle") val statusTitle: String,
    @SerializedName("AcceptTime") val acceptTime: String,
    @SerializedName("FinishTime") val finishTime: String,
    @SerializedName("RepairUserName") val repairUserName: String,
    @SerializedName("RepairAfterDemo") val repairAfterDemo: String,
    @SerializedName("RepairAfterPic") val repairAfterPic: String,
)
