package com.evlavik.bicyclemanager.ui.map

/**
 * 车辆操作项：a = 编号，b = 名称，c = 跳转路由（为空时执行操作），d = 操作码
 */
data class VehicleOperationItem(
    val a: String,
    val b: String,
    val c: String,
    val d: String
)
