package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 移车类型响应
 */
data class MoveCarsTypeResponse(
    @SerializedName("DataList") val dataList: List<MoveCarsType>
)
