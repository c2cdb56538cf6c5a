package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 批量更新自行车所在区域请求体
 */
data class BatchUpdateCarGpsRequest(
    @SerializedName("Sn") val sn: String,                    // 自行车 SN 号
    @SerializedName("ElectronicFenceId") val warehouseId: String  // 目标仓库 ID
)
