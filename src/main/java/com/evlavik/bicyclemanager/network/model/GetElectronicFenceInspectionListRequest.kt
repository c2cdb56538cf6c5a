/*
 * Holds the filters and paging values for a query that lists electronic fence inspections; Gson
 * writes each field under the capitalized JSON key named in its SerializedName annotation.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Each filter defaults to null except Status, which is a non-null empty string; paging defaults to
 * CurrentPage 1 and PageLen 20.
 */
data class GetElectronicFenceInspectionListRequest(
    @SerializedName("UserName") val userName: String? = null,
    @SerializedName("OrderNo") val orderNo: String? = null,
    @SerializedName("Status") val status: String = "",
    @SerializedName("UserTel") val userTel: String? = null,
    @SerializedName("AuditStatus") val auditStatus: String? = null,
    @SerializedName("InspectionTimeStart") val inspectionTimeStart: String? = null,
    @SerializedName("InspectionTimeEnd") val inspectionTimeEnd: String? = null,
    @SerializedName("ElectronicFenceTitle") val electronicFenceTitle: String? = null,
    @SerializedName("Longitude") val longitude: String? = null,
    @SerializedName("Latitude") val latitude: String? = null,
    @SerializedName("OptionTime") val optionTime: String? = null,
    @SerializedName("CurrentPage") val currentPage: Int = 1,
    @SerializedName("PageLen") val pageLen: Int = 20
)
