/*
 * Adds lists of Fence and Point records to the four counts that ElectronicFenceCountResponse
 * carries.
 */
package com.evlavik.bicyclemanager.ui.map

import com.google.gson.annotations.SerializedName

data class ElectronicFenceMapListResponse(
    @SerializedName("DetainNum")
    val detainNum: Int,
    @SerializedName("FenceList")
    val fenceList: List<Fence>,
    @SerializedName("NoParkingNum")
    val noParkingNum: Int,
    @SerializedName("ParkingNum")
    val parkingNum: Int,
    @SerializedName("PointList")
    val pointList: List<Point>,
    @SerializedName("WarehouseNum")
    val warehouseNum: Int
)
