package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 巡逻列表请求
 */
data class PatrolListRequest(
    @SerializedName("UserName")
    val userName: String? = "",
    @SerializedName("UserId")
    val userId: String? = "",
    @SerializedName("StartTime")
    val startTime: String? = "",
    @SerializedName("EndTime")
    val endTime: String? = "",
    @SerializedName("Status")
    val status: String? = "",
    @SerializedName("Feedback")
    val feedback: String? = "",
    @SerializedName("CurrentPage")
    val currentPage: Int = 1,
    @SerializedName("PageLen")
    val pageLen: Int = 10000
)
