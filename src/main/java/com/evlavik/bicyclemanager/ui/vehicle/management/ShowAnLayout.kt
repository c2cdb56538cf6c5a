/*
 * Single-value enum; LEFT_TO_RIGHT is the only direction defined.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management

/** 筛选面板滑入的方向 */
enum class ShowAnLayout {
    LEFT_TO_RIGHT
}
