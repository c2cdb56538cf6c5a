package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 电子围栏巡查单项
 */
data class ElectronicFenceInspectionItem(
    @SerializedName("Id")
    val id: Int,

    @SerializedName("OrderNo")
    val orderNo: String,

    // 服务标题与运营人员信息
    @SerializedName("ElectronicFenceServiceTitle")
    val electronicFenceServiceTitle: String,
    @SerializedName("OperatorUserName")
    val operatorUserName: String,
    @SerializedName("OperatorUserTel")
    val operatorUserTel: String,

    // 业务字段：电子围栏ID、围栏标题、巡查时间、地址、设备SN
    @SerializedName("ElectronicFenceId")
    val electronicFenceId: Int,
    @SerializedName("ElectronicFenceTitle")
    val electronicFenceTitle: String,
    @SerializedName("InspectionTime")
    val inspectionTime: String,
    @SerializedName("Address")
    val address: String,
    @SerializedName("Sn")
    val sn: String,

    // 审核相关字段：是否显示审核、审核状态、审核反馈
    @SerializedName("IsShowAuditButton")
    val isShowAuditButton: Int,
    @SerializedName("AuditStatus")
    val auditStatus: String,
    @SerializedName("AuditFeedback")
    val auditFeedback: String
)
