/*
 * Holds one row of a vehicle list, decoded by Gson from capitalized JSON keys.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class VehicleListItem(
    @SerializedName("Id")
    val id: Int,
    @SerializedName("SnId")
    val snId: Int,
    @SerializedName("Sn")
    val sn: String,
    @SerializedName("Soc")
    val soc: Int,
    @SerializedName("StatusTitle")
    val statusTitle: String,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("IsBtnEdit")
    val isBtnEdit: Int,
    @SerializedName("IsBtnEnable")
    val isBtnEnable: Int,
    @SerializedName("IsBtnStop")
    val isBtnStop: Int,
    @SerializedName("IsBtnDetail")
    val isBtnDetail: Int
)
