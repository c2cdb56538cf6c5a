package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

// 电子围栏详情响应模型
data class ElectronicFenceDetail(
    @SerializedName("Id") val id: String,
    @SerializedName("Title") val title: String,
    @SerializedName("ParkingLimitNum") val parkingLimitNum: Int,
    @SerializedName("BufferDistance") val bufferDistance: String,
    @SerializedName("IsFullStop") val isFullStop: Int,
    @SerializedName("StatusTitle") val statusTitle: String,
    @SerializedName("Description") val description: String,
    @SerializedName("ImgUrl") val imgUrl: String,
    @SerializedName("IsRFID") val isRFID: String,
    @SerializedName("FenceTypeTitle") val fenceTypeTitle: String?,
    @SerializedName("IsTargetedReturn") val isTargetedReturn: String,
    @SerializedName("IsFourColorLine") val isFourColorLine: String
)
