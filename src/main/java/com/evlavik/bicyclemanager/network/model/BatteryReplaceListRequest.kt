/*
 * Describes the JSON body for a paged query of battery replacement records, written by Gson under
 * each annotated key. Only the page number and page length must be given; every filter has a
 * default, so callers name just the filters they set.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * CurrentPage is written as a JSON number but PageLen as a JSON string, because of their declared
 * types.
 */
data class BatteryReplaceListRequest(
    @SerializedName("CurrentPage")
    val currentPage: Int,

    @SerializedName("PageLen")
    val pageLen: String,

    @SerializedName("Sn")
    val sn: String = "",

    @SerializedName("AuditStatus")
    val auditStatus: String = "999",

    @SerializedName("OpenBeginTime")
    val openBeginTime: String = "",

    @SerializedName("OpenEndTime")
    val openEndTime: String = "",

    @SerializedName("CloseBeginTime")
    val closeBeginTime: String = "",

    @SerializedName("CloseEndTime")
    val closeEndTime: String = "",

    @SerializedName("UserRealName")
    val userRealName: String = "",

    @SerializedName("UserTel")
    val userTel: String = "",

    @SerializedName("ChangeBatteryStatus")
    val changeBatteryStatus: String = "999",

    @SerializedName("EndSoc")
    val endSoc: String = "",

    @SerializedName("SocDifference")
    val socDifference: String = "",

    @SerializedName("RunningTime")
    val runningTime: String = "",

    @SerializedName("PersonScore")
    val personScore: String = "999"
)
