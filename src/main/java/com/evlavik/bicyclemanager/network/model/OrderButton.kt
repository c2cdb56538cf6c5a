/*
 * One button entry that Gson reads from lowercase JSON keys; canclick is an integer rather than a
 * boolean.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class OrderButton(
    @SerializedName("title") val title: String,
    @SerializedName("canclick") val canclick: Int,
    @SerializedName("clickevent") val clickevent: String
)
