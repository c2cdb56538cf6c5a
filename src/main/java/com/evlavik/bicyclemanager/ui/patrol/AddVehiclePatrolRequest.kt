package com.evlavik.bicyclemanager.ui.patrol

import com.google.gson.annotations.SerializedName

/**
 * 新增车辆巡查请求数据类
 */
data class AddVehiclePatrolRequest(
    @SerializedName("Sn") private val sn: String,
    @SerializedName("Latitude") private val latitude: Double,
    @SerializedName("Longitude") private val longitude: Double,
    @SerializedName("PicUrl") private val picUrl: String? = "",
    @SerializedName("ImgUrl") private val imgUrl: String? = "",
    @SerializedName("Address") private val address: String,
    @SerializedName("Memo") private val memo: String? = ""
)
