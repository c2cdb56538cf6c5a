package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

// 编辑巡查记录时提交的请求体
data class EditPatrolRequest(
    @SerializedName("Id") val id: String,
    @SerializedName("AuditStatus") val status: String,
    @SerializedName("AuditFeedback") val feedback: String? = "",
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("Longitude") val longitude: Double
)
