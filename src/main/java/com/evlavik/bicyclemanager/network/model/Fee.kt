package com.evlavik.bicyclemanager.network.model

/**
 * 费用接口数据类
 */
data class Fee(
    val t: String,
    val v: String
)
