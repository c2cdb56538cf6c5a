/*
 * Gson maps the JSON keys Id, Sn, Soc and StatusTitle onto these four fields, and the key case
 * must match exactly.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("Sn")
    val sn: String,
    @SerializedName("Soc")
    val soc: Int,
    @SerializedName("StatusTitle")
    val statusTitle: String
)
