/*
 * Carries the filters and paging for a vehicle list query, which Gson writes as JSON under the key
 * named in each field's @SerializedName rather than the property name.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so callers pass only the filters they set: SoC bounds 0 to 100, page
 * 1 of 20 entries, and most string filters empty, while CarAreaType defaults to "999". A field
 * passed as null is left out of the JSON by a default Gson instance.
 */
data class VehicleListRequest(
    @SerializedName("MinSoc")
    val minSoc: Int = 0,
    @SerializedName("MaxSoc")
    val maxSoc: Int = 100,
    @SerializedName("Sn")
    val sn: String? = "",
    @SerializedName("CarStatus")
    val carStatus: String? = "",
    @SerializedName("CheJiaHao")
    val cheJiaHao: String? = "",
    @SerializedName("CurrentPage")
    val currentPage: Int = 1,
    @SerializedName("PageLen")
    val pageLen: Int = 20,
    @SerializedName("ChePaiHao")
    val chePaiHao: String? = "",
    @SerializedName("NoRidingTime")
    val noRidingTime: String? = "",
    @SerializedName("NoRidingTimeType")
    val noRidingTimeType: String? = "0",
    @SerializedName("OutTimeOrderHour")
    val outTimeOrderHour: String? = "",
    @SerializedName("IsRepairStop")
    val isRepairStop: String? = "",
    @SerializedName("IsRiding")
    val isRiding: String? = "",
    @SerializedName("IsCarOff")
    val isCarOff: String? = "",
    @SerializedName("CarAreaType")
    val carAreaType: String? = "999",
    @SerializedName("IsOperateOwn")
    val isOperateOwn: String? = "0",
    @SerializedName("SocSort")
    val socSort: Int? = 1,
    @SerializedName("CarUnusedTime")
    val carUnusedTimeMin: String? = "",
)
