/*
 * Holds the detail record of one vehicle move as the server returns it, decoded by Gson from JSON
 * whose keys are the PascalCase names given in each @SerializedName. No logic runs here: times,
 * durations and the end coordinates stay as the server's text or integers. Callers must therefore
 * parse strings such as endLat and endLon themselves before using them as numbers. The two photo
 * lists hold PicUrl entries for before and after the move.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection rather than through this constructor, so a key absent from
 * the JSON leaves its property null or zero even though the Kotlin types are non-null.
 */
data class MoveCarManagementDetailResponse(
    @SerializedName("Id")
    val id: Int,   // 移车编号
    @SerializedName("Sn")
    val sn: String,// 车编号
    @SerializedName("ZhongKongMa")
    val zhongKongMa: String,// 中控编号
    @SerializedName("ElectronicFenceServiceTitle")
    val electronicFenceServiceTitle: String,// 电子围栏
    @SerializedName("OperatorUserName")
    val operatorUserName: String,// 移车人
    @SerializedName("OperatorUserTel")
    val operatorUserTel: String,// 移车人手机号码
    @SerializedName("OpenMoveTime")
    val openMoveTime: String,// 开始时间
    @SerializedName("EndMoveTime")
    val endMoveTime: String,// 结束时间
    @SerializedName("RunningTime")
    val runningTime: String,// 移车时长
    @SerializedName("NoOrderTime")
    val noOrderTime: String,// 无订单时长
    @SerializedName("BeginAddress")
    val beginAddress: String,// 起点地址
    @SerializedName("EndAddress")
    val endAddress: String,// 终点地址
    @SerializedName("EndLat")
    val endLat: String,// 终点地址(纬度)
    @SerializedName("EndLon")
    val endLon: String,// 终点地址(经度)
    @SerializedName("BeginMoveStatusTitle")
    val beginMoveStatusTitle: String,
    @SerializedName("MoveDistance")
    val moveDistance: Int,// 移动距离
    @SerializedName("MoveCarsTypeTitle")
    val moveCarsTypeTitle: String,
    @SerializedName("OrderNo")
    val orderNo: String,// 订单编号
    @SerializedName("Memo")
    val memo: String,// 移车备注
    @SerializedName("MoveCarsFailReson")
    val moveCarsFailReson: String,// 操作失败原因
    @SerializedName("PersonScore")
    val personScore: Int,
    @SerializedName("DataFrom")
    val dataFrom: String,// 数据来源
    @SerializedName("MoveCarsAfterPicJson")
    val moveCarsAfterPicJson: List<PicUrl>,// 操作后图片列表
    @SerializedName("MoveCarsBeforePicJson")
    val moveCarsBeforePicJson: List<PicUrl>,// 移车前照片列表
    @SerializedName("AuditTime")
    val auditTime: String,// 审核时间
    @SerializedName("AuditUserName")
    val auditUserName: String,// 审核人
    @SerializedName("AuditMemo")
    val auditMemo: String,// 审核说明
    @SerializedName("AuditStatusTitle")
    val auditStatusTitle: String,// 审核状态
    @SerializedName("XieZuoUserNames")
    val xieZuoUserNames: String// 协作人员
)
