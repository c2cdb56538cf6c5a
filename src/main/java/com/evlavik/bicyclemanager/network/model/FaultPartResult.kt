package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 故障部位数据结果
 */
data class FaultPartResult(
    @SerializedName("DataList")
    val dataList: List<FaultPartItem>
)
