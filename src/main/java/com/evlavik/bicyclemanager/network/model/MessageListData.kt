package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 消息列表数据
 */
data class MessageListData(
    @SerializedName("TotalCount") val totalCount: Int,
    @SerializedName("TotalPage") val totalPage: Int,
    @SerializedName("DataList") val dataList: List<Message>
)
