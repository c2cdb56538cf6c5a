/*
 * Holds one move-car record as Gson deserializes it, with each property bound to its PascalCase
 * JSON key through @SerializedName so the Kotlin names can differ from the wire names.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Times stay plain strings that are never parsed here, so any formatting or comparison falls to
 * callers.
 */
data class MoveCarManagementRecord(
    @SerializedName("Id")
    val id: Int, // 移车记录id
    
    @SerializedName("Sn")
    val sn: String, // 设备编号
    
    @SerializedName("OpenMoveTime")
    val openMoveTime: String, // 发起移车时间
    
    @SerializedName("OperatorUserName")
    val operatorUserName: String, // 操作人员姓名
    
    @SerializedName("OperatorUserTel")
    val operatorUserTel: String, // 操作人员联系方式
    
    @SerializedName("StatusTitle")
    val statusTitle: String, // 移车结果状态
    
    @SerializedName("ZhongKongMa")
    val zhongKongMa: String, // 中控码
    
    @SerializedName("BeginAddress")
    val beginAddress: String, // 起始地
    
    @SerializedName("EndAddress")
    val endAddress: String, // 终点
    
    @SerializedName("RunningTime")
    val runningTime: Int, // 运行时间
    
    @SerializedName("MoveDistance")
    val moveDistance: Int // 移动距离
)
