package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 网点巡查详情响应数据类
 */
data class SitePatrolDetailResponse(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("OrderNo")
    val orderNo: String,
    @SerializedName("OperatorUserName")
    val operatorUserName: String,
    @SerializedName("Sn")
    val sn: String,
    @SerializedName("InspectionTime")
    val inspectionTime: String,
    @SerializedName("CreateTime")
    val createTime: String,
    @SerializedName("AuditStatus")
    val auditStatus: String,
    @SerializedName("ElectronicFenceTitle")
    val electronicFenceTitle: String,
    @SerializedName("IsShowAuditButton")
    val isShowAuditButton: Int,
    @SerializedName("IsShowAuditInfo")
    val isShowAuditInfo: Int,
    @SerializedName("Pic")
    val pic: List<PicUrl>,
    @SerializedName("Memo")
    val memo: String,
    @SerializedName("Address")
    val address: String,
    @SerializedName("AuditUserName")
    val auditUserName: String,
    @SerializedName("AuditFeedback")
    val auditFeedback: String,
    @SerializedName("AuditTime")
    val auditTime: String
)
