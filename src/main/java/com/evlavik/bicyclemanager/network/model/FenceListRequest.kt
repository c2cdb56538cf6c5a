/*
 * Gson serializes this body to request one page of the fence list, filtered by title, status and
 * fence type.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * By default it asks for page 1 with 20 rows and Status 999, and Title and FenceType stay null.
 */
data class FenceListRequest(
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Status") val status: Int = 999,
    @SerializedName("FenceType") val fenceType: String? = null,
    @SerializedName("CurrentPage") val currentPage: Int = 1,
    @SerializedName("PageLen") val pageLen: Int = 20
)
