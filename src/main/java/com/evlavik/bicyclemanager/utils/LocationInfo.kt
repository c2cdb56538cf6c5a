package com.evlavik.bicyclemanager.utils

/**
 * 一次定位结果
 */
data class LocationInfo(
    val latitude: Double,
    val longitude: Double,
    val address: String,
    val bearing: Float,
    val isSuccess: Boolean
)
