package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 搬运批次列表请求。
 */
data class MoveCarsBatchListRequest(
    @SerializedName("CurrentPage")
    val currentPage: Int,
    @SerializedName("PageLen")
    val pageLen: Int
)
