package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 移车车辆信息
 */
data class MoveVehicleInfo(
    @SerializedName("BeginAddress") val beginAddress: String,
    @SerializedName("BeginLat") val beginLat: Double,
    @SerializedName("BeginLon") val beginLon: Double,
    @SerializedName("BeginMoveStatus") val beginMoveStatus: Int,
    @SerializedName("CreateTime") val createTime: String,
    @SerializedName("EndAddress") val endAddress: String,
    @SerializedName("EndLat") val endLat: Double,
    @SerializedName("EndLon") val endLon: Double,
    @SerializedName("EndMoveTime") val endMoveTime: String,
    @SerializedName("Id") val Id: Int,
    @SerializedName("MoveCarsPic") val moveCarsPic: String,
    @SerializedName("MoveDistance") val moveDistance: Double,
    @SerializedName("NoOrderTime") val noOrderTime: Double,
    @SerializedName("OpenMoveTime") val openMoveTime: String,
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("RideOrderId") val rideOrderId: Int,
    @SerializedName("RunningTime") val runningTime: Double,
    @SerializedName("Sn") val Sn: String,
    @SerializedName("StatusTitle") val statusTitle: String,
    @SerializedName("UserId") val userId: Int,
    @SerializedName("UserName") val userName: String,
    @SerializedName("UserTel") val userTel: String,
    @SerializedName("GongDanType") val gongDanType: String,
    @SerializedName("WaitOrderMinute") val waitOrderMinute: Int
)
