/*
 * Gson-read Int counts; each stays 0 when its JSON field is absent.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class TodayFinishMoveCarsNum(
    @SerializedName("TodayCount") val todayCount: Int = 0, // 今日数据
    @SerializedName("TotalCount") val totalCount: Int = 0 // 总数据
)
