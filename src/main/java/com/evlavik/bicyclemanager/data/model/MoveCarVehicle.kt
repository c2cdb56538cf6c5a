package com.evlavik.bicyclemanager.data.model

import com.google.gson.annotations.SerializedName

/**
 * 移车车辆数据模型
 */
data class MoveCarVehicle(
    @SerializedName("Sn")
    val sn: String, // 车身号
    @SerializedName("Soc")
    val soc: Int, // 电量百分比
    @SerializedName("StatusTitle")
    val statusTitle: String, // 状态
    val isSelected: Boolean // 是否选中
)
