package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 验证码登录请求
 */
data class LoginByCodeRequest(
    @SerializedName("UserName") val userName: String,
    @SerializedName("Code") val code: String,
    @SerializedName("TokenTitle") val tokenTitle: String,
    @SerializedName("TokenId") val tokenId: String
)
