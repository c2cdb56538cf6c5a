package com.evlavik.bicyclemanager.network.model

// 用户权限
data class UserPermissionResponse(
    val rightinfo: List<String>
)
