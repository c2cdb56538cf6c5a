package com.evlavik.bicyclemanager.data.model

/**
 * 入库车辆数据模型
 */
data class StockInVehicle(
    val sn: String,
    val isSelected: Boolean
)
