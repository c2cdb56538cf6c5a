package com.evlavik.bicyclemanager.network.model

/**
 * 删除黑名单用户请求对象
 *
 * @param id 要删除的黑名单用户ID
 * @param longitude 经度坐标
 * @param latitude 纬度坐标
 */
data class DeleteBlacklistUserRequest(
    /**
     * 要删除的黑名单用户ID
     */
    val id: String,

    /**
     * 经度坐标
     */
    val longitude: String? = null,

    /**
     * 纬度坐标
     */
    val latitude: String? = null
)
