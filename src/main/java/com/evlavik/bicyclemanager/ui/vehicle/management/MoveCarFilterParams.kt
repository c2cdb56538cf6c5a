/*
 * Immutable filter criteria sent from MoveCarFilterPanel to its listener. Every field is a string
 * and empty means unset. auditStatus defaults to "999". The panel leaves personScore and
 * changeBatteryStatus at their defaults.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management

data class MoveCarFilterParams(
    val id: String = "",
    val sn: String = "",
    val auditStatus: String = "999",
    val auditStatusTitle: String = "",
    val openBeginTime: String = "",
    val openEndTime: String = "",
    val lockBeginTime: String = "",
    val lockEndTime: String = "",
    val userRealName: String = "",
    val userTel: String = "",
    val noOrderTimeMin: String = "",
    val noOrderTimeMax: String = "",
    val personScore: String = "",
    val changeBatteryStatus: String = ""
)
