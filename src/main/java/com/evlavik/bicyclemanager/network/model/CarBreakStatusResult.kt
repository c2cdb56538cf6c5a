package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 故障状态查询结果
 */
data class CarBreakStatusResult(
    @SerializedName("IsBreak")
    val isBreak: Boolean,
    
    @SerializedName("BreakReason")
    val breakReason: String
)
