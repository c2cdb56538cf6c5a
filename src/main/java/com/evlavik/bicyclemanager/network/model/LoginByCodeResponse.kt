package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 验证码登录返回
 */
data class LoginByCodeResponse(
    @SerializedName("TokenId") val tokenId: String,
    @SerializedName("TspId") val tspId: String,
    @SerializedName("TokenCode") val tokenCode: String,
    @SerializedName("ElectronicFenceServiceId") val electronicFenceServiceId: String,
    @SerializedName("ElectronicFenceServiceTitle") val electronicFenceServiceTitle: String
)
