package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
* 车辆回收请求
*/
data class CarRecoverRequest(
    @SerializedName("Id") val id: String,
    @SerializedName("Sn") val sn: String,
    @SerializedName("State") val state: String = "1",
    @SerializedName("Memo") val memo: String = ""
)
