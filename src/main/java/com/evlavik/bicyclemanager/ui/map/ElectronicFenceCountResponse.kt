/*
 * Holds four counts that Gson parses from JSON, using the capitalized key names given in each
 * @SerializedName annotation.
 */
package com.evlavik.bicyclemanager.ui.map

import com.google.gson.annotations.SerializedName

data class ElectronicFenceCountResponse(
    @SerializedName("DetainNum")
    val detainNum: Int,
    @SerializedName("NoParkingNum")
    val noParkingNum: Int,
    @SerializedName("ParkingNum")
    val parkingNum: Int,
    @SerializedName("WarehouseNum")
    val warehouseNum: Int
)
