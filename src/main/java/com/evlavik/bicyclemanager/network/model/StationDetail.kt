/*
 * Gson maps a station's detail JSON into this immutable record: its position, parking limit,
 * current count, and order-count series over 24 hours, one day and three days, each day series
 * paired with its peak time period and peak counts.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key absent from the JSON leaves that field null or zero
 * despite its non-null Kotlin type.
 */
data class StationDetail(
    @SerializedName("Id") val id: String,
    @SerializedName("Title") val title: String,
    @SerializedName("Longitude") val longitude: Double,
    @SerializedName("Latitude") val latitude: Double,
    @SerializedName("ParkingLimitNum") val parkingLimitNum: Int,
    @SerializedName("RealTimeQuantity") val realTimeQuantity: Int,
    @SerializedName("OrderCounts24h") val orderCounts24h: List<OrderCount>,

    @SerializedName("OrderCounts1Day") val orderCounts1Day: List<OrderCount>,
    @SerializedName("MaxTimePeriodOfDay1") val maxTimePeriodOfDay1: String,
    @SerializedName("MaxReturnOutNumOfDay1") val maxReturnOutNumOfDay1: Int,
    @SerializedName("MaxRentBackNumOfDay1") val maxRentBackNumOfDay1: Int,
    @SerializedName("OrderCounts3Day") val orderCounts3Day: List<OrderCount>,
    @SerializedName("MaxReturnOutNumOfDay3") val maxReturnOutNumOfDay3: Int,
    @SerializedName("MaxTimePeriodOfDay3") val maxTimePeriodOfDay3: String,
    @SerializedName("MaxRentBackNumOfDay3") val maxRentBackNumOfDay3: Int
)
