package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 移车用户数据
 */
data class MoveUserData(
    @SerializedName("UserName") val userName: String,
    @SerializedName("UserTel") val userTel: String,
    @SerializedName("Count") val count: String,
    @SerializedName("UserId") val userId: Int
)
