package com.evlavik.bicyclemanager.ui.vehicle.management

import com.evlavik.bicyclemanager.network.model.MoveCarManagementRecord

/** 转运记录点击回调 */
typealias MoveCarItemHandler = (MoveCarManagementRecord) -> Unit
