/*
 * Gson model holding two title/count pairs and a nullable StatItem list, which callers must
 * null-check before use.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class TopInfo(
    @SerializedName("yunyingzhongTitle") val yunyingzhongTitle: String,
    @SerializedName("yunyingzhongNum") val yunyingzhongNum: Int,
    @SerializedName("xiajiaTitle") val xiajiaTitle: String,
    @SerializedName("xiajiaNum") val xiajiaNum: Int,
    @SerializedName("chileList") val chileList: List<StatItem>?
)
