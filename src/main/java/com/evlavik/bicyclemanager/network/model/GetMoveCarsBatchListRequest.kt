package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 获取挪车批次列表的请求参数
 */
data class GetMoveCarsBatchListRequest(
    @SerializedName("CurrentPage")
    val currentPage: Int = 1,
    
    @SerializedName("PageLen")
    val pageLen: Int = 20
)
