package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 黑名单用户模型
 */
data class BlacklistUser(
    @SerializedName("Id") val id: String,
    @SerializedName("UserTel") val userTel: String,
    @SerializedName("RealName") val realName: String,
    @SerializedName("StartTime") val startTime: String,
    @SerializedName("EndTime") val endTime: String,
    @SerializedName("Reason") val reason: String,
    @SerializedName("Memo") val memo: String,
    @SerializedName("OperatorUserName") val operatorUserName: String,
    @SerializedName("OperatorUserTel") val operatorUserTel: String,
    @SerializedName("CreateTime") val createTime: String
)
