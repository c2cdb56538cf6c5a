package com.evlavik.bicyclemanager.network.model

/**
 * 查询黑名单详情请求
 */
data class GetBlacklistDetailRequest(
    val id: String,
    val longitude: String? = null,  // 当前位置经度
    val latitude: String? = null    // 当前位置纬度
)
