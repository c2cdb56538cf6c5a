package com.evlavik.bicyclemanager.network.model

/**
 * 移车类型项
 * @param value 类型值
 * @param label 类型标签
 */
data class MoveCarsType(
    val value: String,
    val label: String
)
