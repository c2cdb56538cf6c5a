package com.evlavik.bicyclemanager.network.model

// 公共类：用于解析更新结果
data class UpdateResult(
    val success: Boolean, // 更新是否成功
    val message: String? // 提示信息
)
