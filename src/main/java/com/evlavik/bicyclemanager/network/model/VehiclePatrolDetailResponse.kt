/*
 * Holds one patrol record's detail as Gson decodes it. Each property is bound to its capitalised
 * JSON key through @SerializedName, so renaming a Kotlin property leaves the wire mapping
 * unchanged.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * The two IsShow fields arrive as Int flags, not Booleans. Pic nests a list of PicUrl objects
 * decoded in the same Gson pass.
 */
data class VehiclePatrolDetailResponse(
    @SerializedName("Address") val address: String,
    @SerializedName("AuditFeedback") val auditFeedback: String,
    @SerializedName("AuditStatus") val auditStatus: String,
    @SerializedName("AuditTime") val auditTime: String,
    @SerializedName("AuditUserName") val auditUserName: String,
    @SerializedName("CreateTime") val createTime: String,
    @SerializedName("Id") val id: Int,
    @SerializedName("InspectionTime") val inspectionTime: String,
    @SerializedName("IsShowAuditButton") val isShowAuditButton: Int,
    @SerializedName("IsShowAuditInfo") val isShowAuditInfo: Int,
    @SerializedName("Memo") val memo: String,
    @SerializedName("OperatorUserName") val operatorUserName: String,
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("Pic") val pic: List<PicUrl>,
    @SerializedName("Sn") val sn: String
)
