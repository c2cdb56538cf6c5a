package com.evlavik.bicyclemanager.ui.battery.replace

/** 换电记录筛选条件 */
data class BatteryReplaceFilterData(
    val sn: String,
    val operator: String,
    val serviceArea: String,
    val status: String,
    val time: String
)
