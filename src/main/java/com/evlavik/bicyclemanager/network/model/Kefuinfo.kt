package com.evlavik.bicyclemanager.network.model

// 客服信息模型
data class Kefuinfo(
    val name: String,
    val subname: String,
    val tel: String,
    val type: Int,
    val url: String,
    val wx: String,
)
