/*
 * Holds the outcome of one device's move-car request, keyed by sn, as Gson reads it; only message
 * may be null.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class MoveCarResult(
    @SerializedName("Sn")
    val sn: String, // 设备编号
    
    @SerializedName("Status")
    val status: String, // 移车结果的状态
    
    @SerializedName("Message")
    val message: String? = null // 移车结果状态说明
)
