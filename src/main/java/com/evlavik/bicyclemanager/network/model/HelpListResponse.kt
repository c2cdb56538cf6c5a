/*
 * Gson fills one page of HelpInfo entries, plus the total entry and page counts.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class HelpListResponse(
    @SerializedName("DataList")
    val dataList: List<HelpInfo>,
    @SerializedName("TotalCount")
    val totalCount: Int,
    @SerializedName("TotalPage")
    val totalPage: Int
)
