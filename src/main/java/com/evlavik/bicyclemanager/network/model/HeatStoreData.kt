package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 热力图数据项（站点）
 */
data class HeatStoreData(
    @SerializedName("Id")
    val id: Int,

    @SerializedName("Title")
    val title: String,                  // 站点名称

    @SerializedName("count")
    val count: Int                      // 统计数据
)
