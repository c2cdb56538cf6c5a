package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 搬运车辆批次记录。
 */
data class MoveCarsBatch(
    @SerializedName("Id")
    val id: String,
    @SerializedName("BatchNo")
    val batchNo: String,
    @SerializedName("Status")
    val status: String,
    @SerializedName("CarCount")
    val carCount: Int = 0,
    @SerializedName("CreateTime")
    val createTime: String? = null,
    @SerializedName("FinishTime")
    val finishTime: String? = null
)
