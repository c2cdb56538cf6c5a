/*
 * Two-value enum choosing between station inspection and vehicle inspection.
 */
package com.evlavik.bicyclemanager.ui.patrol.model

/**
 * 巡检模式：站点巡检 / 车辆巡检
 */
enum class InspectionMode {
    STATION,
    CAR
}
