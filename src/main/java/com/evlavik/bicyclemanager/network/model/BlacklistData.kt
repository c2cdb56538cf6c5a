package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 黑名单数据模型
 */
data class BlacklistData(
    @SerializedName("DataList") val dataList: List<BlacklistUser>,
    @SerializedName("TotalPage") val totalPage: Int,
    @SerializedName("TotalCount") val totalCount: Int
)
