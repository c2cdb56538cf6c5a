package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 具体车辆故障项
 */
data class FaultPartItem(
    @SerializedName("Id")
    val id:Int,
    @SerializedName("LogoPic")
    val logoPic:String,
    @SerializedName("Title")
    val title: String
)
