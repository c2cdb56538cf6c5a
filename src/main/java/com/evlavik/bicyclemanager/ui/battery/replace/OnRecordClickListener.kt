package com.evlavik.bicyclemanager.ui.battery.replace

import com.evlavik.bicyclemanager.network.model.BatteryReplaceRecord

/** 换电/挪车记录点击回调 */
typealias OnRecordClickListener = (BatteryReplaceRecord) -> Unit
