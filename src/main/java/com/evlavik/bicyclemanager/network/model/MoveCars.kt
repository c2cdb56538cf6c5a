/*
 * Maps a work-order record from JSON through Gson, with each field bound to its PascalCase key via
 * @SerializedName; despite the class name, most fields describe a repair: the item, its
 * description, the note after repair and the repair worker.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * CreateTime and FinishTime stay unparsed strings, and repairUserId is the only numeric key
 * besides id.
 */
data class MoveCars(
    @SerializedName("CreateTime")
    val createTime: String, // 创建时间
    
    @SerializedName("FinishTime")
    val finishTime: String, // 完成时间
    
    @SerializedName("Id")
    val id: Int, // ID
    
    @SerializedName("OrderNo")
    val orderNo: String, // 工单号
    
    @SerializedName("RepairAfterDemo")
    val repairAfterDemo: String, // 修复后说明
    
    @SerializedName("RepairDesc")
    val repairDesc: String, // 维修项描述
    
    @SerializedName("RepairItem")
    val repairItem: String, // 维修项
    
    @SerializedName("RepairUserId")
    val repairUserId: Int, // 维修人员ID
    
    @SerializedName("RepairUserName")
    val repairUserName: String, // 维修人员姓名
    
    @SerializedName("RepairUserTel")
    val repairUserTel: String, // 维修人员电话
    
    @SerializedName("Sn")
    val sn: String, // 设备编号
    
    @SerializedName("ZhongKongMa")
    val zhongKongMa: String // 中控码
)
