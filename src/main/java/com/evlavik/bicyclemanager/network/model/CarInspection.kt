/*
 * Holds one vehicle inspection record as Gson reads it from JSON, including the auditor, the
 * submitting user, the serial number, the status text and a list of picture entries.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property only by its exact SerializedName key, such as the lowercase
 * inspectionTime. Only electronicFenceTitle has a default, null, when the class is built from
 * Kotlin.
 */
data class CarInspection(
    @SerializedName("Address") val address: String,
    @SerializedName("AudiAuditFeedbacktStatus") val auditFeedback: String,
    @SerializedName("AuditUserId") val auditUserId: Int,
    @SerializedName("AuditUserName") val auditUserName: String,
    @SerializedName("AuditUserTel") val auditUserTel: String,
    @SerializedName("CreateTime") val createTime: String,
    @SerializedName("Id") val id: Int,
    @SerializedName("inspectionTime") val InspectionTime: String,
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("Pic") val pic: List<PicUrl>,
    @SerializedName("Sn") val sn: String,
    @SerializedName("StatusTitle") val statusTitle: String,
    @SerializedName("UserId") val userId: Int,
    @SerializedName("UserName") val userName: String,
    @SerializedName("UserTel") val userTel: String,
    @SerializedName("ElectronicFenceTitle") val electronicFenceTitle: String? = null
)
