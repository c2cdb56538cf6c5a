/*
 * Gson builds a RepairVehicleDetail from a JSON object by matching each SerializedName key
 * exactly, case included, so the Kotlin property names can differ from the server's keys. Nested
 * PicUrl list entries, RideOrderData and UserScan are mapped the same way.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * The IsBtn flags are Int, not Boolean, so their JSON values must be numbers. Gson can skip the
 * Kotlin constructor, so a missing key may leave a non-null property null.
 */
data class RepairVehicleDetail(
    @SerializedName("CheJiaHao")
    val cheJiaHao: String,
    @SerializedName("ElectronicFenceTitle")
    val electronicFenceTitle: String,
    @SerializedName("Id")
    val id: Int,
    @SerializedName("IsBtnCloseLock")
    val isBtnCloseLock: Int,
    @SerializedName("IsBtnOpenLock")
    val isBtnOpenLock: Int,
    @SerializedName("IsBtnRecover")
    val isBtnRecover: Int,
    @SerializedName("IsBtnfault")
    val isBtnfault: Int,
    @SerializedName("ItemTitle")
    val itemTitle: String,
    @SerializedName("LastCarAddress")
    val lastCarAddress: String,
    @SerializedName("LastPositionTime")
    val lastPositionTime: String,
    @SerializedName("Latitude")
    val latitude: Double,
    @SerializedName("Longitude")
    val longitude: Double,
    @SerializedName("Memo")
    val memo: String,
    @SerializedName("PicUrl")
    val picUrl: List<PicUrl>,
    @SerializedName("RideOrderData")
    val rideOrderData: RideOrderData,
    @SerializedName("Sn")
    val sn: String,
    @SerializedName("Soc")
    val soc: Int,
    @SerializedName("UserScan")
    val userScan: UserScan,
    @SerializedName("ZhongKongMa")
    val zhongKongMa: String
)
