package com.evlavik.bicyclemanager.ui.battery.replace

/** 换电记录筛选条件 */
data class BatteryReplaceFilterData(
    val sn: String,
    val moveStartDate: String,
    val moveEndDate: String,
    val lockStartDate: String,
    val lockEndDate: String
)
