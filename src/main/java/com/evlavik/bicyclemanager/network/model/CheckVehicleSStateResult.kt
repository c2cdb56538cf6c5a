package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 车辆维修状态数据
 */
data class CheckVehicleSStateResult(
    @SerializedName("ID")
    val id: Int,
    @SerializedName("RepairDesc")
    val repairDesc: String,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Type")
    val type: Int,
)
