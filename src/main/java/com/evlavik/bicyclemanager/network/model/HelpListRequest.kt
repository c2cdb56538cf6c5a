/*
 * Gson writes the page number and page size for a paged help-list request.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class HelpListRequest(
    @SerializedName("CurrentPage")
    val currentPage: Int,
    @SerializedName("PageLen")
    val pageLen: Int
)
