/*
 * Gson maps the payload of a fence list reply here: four Int counts, an optional page total, and
 * an optional page of FenceListItem rows.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

data class FenceListData(
    @SerializedName("ParkingNum") val parkingNum: Int,
    @SerializedName("NoPartingNum") val noPartingNum: Int,
    @SerializedName("DetainNum") val detainNum: Int,
    @SerializedName("WarehouseNum") val warehouseNum: Int,
    @SerializedName("TotalPage") val totalPage: Int?,
    @SerializedName("DataList") val dataList: List<FenceListItem>?
)
