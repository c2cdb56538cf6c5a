package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 自行车换电配置信息
 */
data class BatteryReplaceConfig(
    @SerializedName("OpenBatteryMaxSoc")
    val openBatteryMaxSoc: Int = 0,

    @SerializedName("AutoChangeBattery")
    val autoChangeBattery: Int = 0
)
