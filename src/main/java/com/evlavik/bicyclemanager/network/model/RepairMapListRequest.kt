/*
 * Gson writes both string fields under the keys UserType and RepairTag.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class RepairMapListRequest(
    @SerializedName("UserType") val userType: String,
    @SerializedName("RepairTag") val repairTag: String,
)
