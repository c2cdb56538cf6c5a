/*
 * Gson sends a single Id, as a JSON string value.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class HelpRequest(
    @SerializedName("Id")
    val id: String
)
