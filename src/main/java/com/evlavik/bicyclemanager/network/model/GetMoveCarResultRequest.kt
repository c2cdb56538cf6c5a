package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 获取挪车批次结果的请求参数
 */
data class GetMoveCarResultRequest(
    @SerializedName("MoveCarsBatchId")
    val moveCarsBatchId: String?,
    
    @SerializedName("Sn")
    val sn: String?
)
