package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 换电管理详情响应
 */
data class BatterySwapManagementDetailResponse(
    // 基础信息
    @SerializedName("Id")
    val id: Int,

    @SerializedName("Sn")
    val sn: String,

    @SerializedName("ZhongKongMa")
    val zhongKongMa: String,

    @SerializedName("ElectronicFenceServiceTitle")
    val electronicFenceServiceTitle: String,

    // 操作信息
    @SerializedName("OperatorUserName")
    val operatorUserName: String,

    @SerializedName("OperatorUserTel")
    val operatorUserTel: String,

    @SerializedName("OpenTime")
    val openTime: String,

    @SerializedName("CloseTime")
    val closeTime: String,

    @SerializedName("RunningTime")
    val runningTime: String,

    // 地址信息
    @SerializedName("BeginAddress")
    val beginAddress: String,

    @SerializedName("EndAddress")
    val endAddress: String,

    // 容量信息
    @SerializedName("BeginSoc")
    val beginSoc: String,

    @SerializedName("EndSoc")
    val endSoc: String,

    @SerializedName("SocDifference")
    val socDifference: String,

    @SerializedName("BeginBatteryNo")
    val beginBatteryNo: String,

    @SerializedName("endBatteryNo")
    val endBatteryNo: String,

    // 评分与审核
    @SerializedName("PersonScore")
    val personScore: Int,

    @SerializedName("AuditTime")
    val auditTime: String,

    @SerializedName("AuditUserName")
    val auditUserName: String,

    @SerializedName("AuditMemo")
    val auditMemo: String,

    @SerializedName("AuditStatusTitle")
    val auditStatusTitle: String,

    @SerializedName("ChangeBatteryStatusTitle")
    val changeBatteryStatusTitle: String
)
