/*
 * Carries the paging and filter fields of a refund order list query, with each Kotlin property
 * written to the JSON key named in its SerializedName annotation.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only the two paging fields must be given; every filter defaults to an empty string, which Gson
 * still writes out, and PageLen goes out as a JSON string while CurrentPage goes out as a number.
 */
data class RefundOrderListRequest(
    @SerializedName("CurrentPage") val currentPage: Int,
    @SerializedName("PageLen") val pageLen: String,
    @SerializedName("SearchTitle") val searchTitle: String = "",
    @SerializedName("UserRealName") val userRealName: String = "",
    @SerializedName("UserTel") val userTel: String = "",
    @SerializedName("OrderNo") val orderNo: String = "",
    @SerializedName("ContractOrderNo") val contractOrderNo: String = "",
    @SerializedName("Id") val id: String = "",
    @SerializedName("RefundMoneyBegin") val refundMoneyBegin: String = "",
    @SerializedName("RefundMoneyEnd") val refundMoneyEnd: String = "",
    @SerializedName("ApplyTimeBegin") val applyTimeBegin: String = "",
    @SerializedName("ApplyTimeEnd") val applyTimeEnd: String = "",
    @SerializedName("RefundTimeBegin") val refundTimeBegin: String = "",
    @SerializedName("RefundTimeEnd") val refundTimeEnd: String = "",
    @SerializedName("RefundStatus") val refundStatus: String = ""
)
