package com.evlavik.bicyclemanager.ui.widget

// 数据类
data class FilterOption(
    val text: String,
    var isSelected: Boolean,
    val code: String
)
