/*
 * Holds a summary payload: a user list plus summary info.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the user list from whichever of the four keys the JSON carries.
 */
data class BatteryReplaceSummary(
    @SerializedName(
        "BatteryReplaceUserList",
        alternate = ["RepairUserList", "InspectionUserList", "MoveUserList"]
    )
    val batteryReplaceUserList: List<MoveUserData>,

    @SerializedName("SummaryInfo")
    val summaryInfo: SummaryInfo
)
