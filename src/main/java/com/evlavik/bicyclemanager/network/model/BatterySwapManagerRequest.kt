/*
 * Carries the paging and filter fields for a battery-swap query, and Gson writes them under the
 * capitalized keys given in @SerializedName.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only currentPage and pageLen have to be passed, and every filter defaults to an empty string
 * except auditStatus, which defaults to "999". BatterySwapManagerRequest(1, 20) therefore asks for
 * page 1 with 20 rows. EndSoc is typed String here, not Int as in BatterySwapManagerInfo.
 */
data class BatterySwapManagerRequest(
    @SerializedName("CurrentPage") val currentPage: Int,
    @SerializedName("PageLen") val pageLen: Int,
    @SerializedName("Sn") val sn: String? = "",
    @SerializedName("AuditStatus") val auditStatus: String? = "999",
    @SerializedName("AuditStatusTitle") val auditStatusTitle: String? = "",
    @SerializedName("OpenBeginTime") val openBeginTime: String? = "",
    @SerializedName("OpenEndTime") val openEndTime: String? = "",
    @SerializedName("CloseBeginTime") val closeBeginTime: String? = "",
    @SerializedName("CloseEndTime") val closeEndTime: String? = "",
    @SerializedName("UserRealName") val userRealName: String? = "",
    @SerializedName("UserTel") val userTel: String? = "",
    @SerializedName("ChangeBatteryStatus") val changeBatteryStatus: String? = "",
    @SerializedName("EndSoc") val endSoc: String? = "",
    @SerializedName("SocDifference") val socDifference: String? = "",
    @SerializedName("RunningTime") val runningTime: String? = ""
)
