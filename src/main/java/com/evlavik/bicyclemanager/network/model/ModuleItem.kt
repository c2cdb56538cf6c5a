/*
 * Holds one titled module parsed by Gson, with its style and its stat items.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class ModuleItem(
    @SerializedName("mainTitle") val mainTitle: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("chileStyle") val chileStyle: String,
    @SerializedName("chileList") val chileList: List<StatItem>?
)
