/*
 * Holds one repair record as Gson reads it from a JSON object. Each property is bound by
 * @SerializedName to a PascalCase key, so the Kotlin names can differ from the keys on the wire.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Times, phone numbers and the status title all arrive as plain String values, so any parsing or
 * formatting has to happen wherever this object is read. The before-repair pictures and the
 * after-repair pictures both use the PicUrl element type.
 */
data class CarRepairDetail(
    @SerializedName("Id") val id: Int,
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("SubmitUserName") val submitUserName: String,
    @SerializedName("SubmitUserTel") val submitUserTel: String,
    @SerializedName("Sn") val sn: String,
    @SerializedName("RepairItem") val repairItem: String,
    @SerializedName("RepairDesc") val repairDesc: String,
    @SerializedName("StatusTitle") val statusTitle: String,
    @SerializedName("CreateTime") val createTime: String,
    @SerializedName("PicUrl") val picUrl: List<PicUrl>,
    @SerializedName("DataFrom") val dataFrom: String,
    @SerializedName("RepairUserName") val repairUserName: String,
    @SerializedName("RepairUserTel") val repairUserTel: String,
    @SerializedName("FinishTime") val finishTime: String,
    @SerializedName("RepairAfterPic") val repairAfterPic: List<PicUrl>,
    @SerializedName("RepairAfterDemo") val repairAfterDemo: String,
    @SerializedName("ZhongKongMa") val zhongKongMa: String,
    @SerializedName("AcceptTime") val acceptTime: String
)
