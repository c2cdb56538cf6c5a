package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

// 汇总信息
data class SummaryInfo(
    @SerializedName("TotalNums") val totalNums: Int,
    @SerializedName("UnValidNums") val unValidNums: Int,
    @SerializedName("UnderReviewNums") val underReviewNums: Int,
    @SerializedName("ValidNums") val validNums: Int
)
