/*
 * Gson maps one JSON object with keys t and v into this pair.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class StatItem(
    @SerializedName("t") val t: String,
    @SerializedName("v") val v: Int
)
