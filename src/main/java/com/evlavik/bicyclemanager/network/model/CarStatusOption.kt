/*
 * Pairs a status id with its display title, both taken from capitalized JSON keys.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class CarStatusOption(
    @SerializedName("Id") val id: String,
    @SerializedName("Title") val title: String
)
