/*
 * Holds one filter query as strings. The "999" defaults for auditStatus and changeBatteryStatus
 * equal the all-states code. applyFilter sets nine fields, so the other four keep their defaults.
 */
package com.evlavik.bicyclemanager.ui.battery.management

data class BatterySwapFilterParams(
    val sn: String = "",
    val operatorUserName: String = "",
    val operatorUserTel: String = "",
    val auditStatusTitle: String = "",
    val auditStatus: String = "999",
    val changeBatteryStatus: String = "999",
    val openBeginTime: String = "",
    val openEndTime: String = "",
    val closeBeginTime: String = "",
    val closeEndTime: String = "",
    val runningTime: String = "",
    val endSoc: String = "",
    val socDifference: String = ""
)
