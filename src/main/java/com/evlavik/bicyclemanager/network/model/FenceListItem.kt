/*
 * Gson maps one row of FenceListData.dataList here, pairing a numeric Status with its display text
 * in StatusTitle.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class FenceListItem(
    @SerializedName("Id") val id: String,
    @SerializedName("Title") val title: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("StatusTitle") val statusTitle: String,
    @SerializedName("FenceType") val fenceType: String
)
