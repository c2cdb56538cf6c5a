/*
 * Gson maps the JSON keys GUID, Id and Title onto one help entry.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class HelpInfo(
    @SerializedName("GUID")
    val guid: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Title")
    val title: String
)
