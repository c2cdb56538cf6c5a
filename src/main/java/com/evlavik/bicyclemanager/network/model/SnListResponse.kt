/*
 * Gson maps one page of SN bind records with the page count.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class SnListResponse(
    @SerializedName("TotalPage") val totalPage: Int,
    @SerializedName("DataList") val dataList: List<SnBindRecord>
)
