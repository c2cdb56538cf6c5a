package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 删除Move车请求数据类
 *
 * @property longitude 车辆位置经度（必填）
 * @property latitude 车辆位置纬度（必填）
 * @property sn 车辆SN码（必填）
 */
data class DeleteMoveCarRequest(
    @SerializedName("Longitude")
    val longitude: String?,

    @SerializedName("Latitude")
    val latitude: String?,

    @SerializedName("Sn")
    val sn: String?
)
