/*
 * Carries a map result split into repair and feedback lists of RepairMapItem entries.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Both lists share one item type.
 */
data class RepairMapListResponse(
    @SerializedName("RepairCarList") val dataList: List<RepairMapItem>,
    @SerializedName("FeedbackCarList") val feedbackCarList : List<RepairMapItem>,
    @SerializedName("TotalNum") val totalCount: Int = 0,
)
