/*
 * Holds the paging and filter fields of a ride-order list query as one immutable value, whose JSON
 * form Gson builds from the SerializedName keys. Every property has a default, so callers can pass
 * only the filters they need as named arguments, and all other fields keep their defaults.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson writes currentPage as a JSON number, but pageLen and every other field as JSON strings, so
 * by default the query asks for page 1 with a length of "20". The JSON keys come only from the
 * annotations, so renaming a Kotlin property is harmless, but editing a key string such as
 * ToatlOrderMoneyBegin changes the JSON that is produced.
 */
data class RideOrderListRequest(
    @SerializedName("CurrentPage")
    val currentPage: Int = 1,
    
    @SerializedName("PageLen")
    val pageLen: String = "20",
    
    @SerializedName("Sn")
    val sn: String = "",
    
    @SerializedName("Status")
    val status: String = "999",
    
    @SerializedName("SearchTitle")
    val searchTitle: String = "",
    
    @SerializedName("UserRealName")
    val userRealName: String = "",
    
    @SerializedName("UserTel")
    val userTel: String = "",
    
    @SerializedName("OrderNo")
    val orderNo: String = "",
    
    @SerializedName("IsPayStatus")
    val isPayStatus: String = "999",
    
    @SerializedName("RideDistanceBegin")
    val rideDistanceBegin: String = "",
    
    @SerializedName("RideDistanceEnd")
    val rideDistanceEnd: String = "",
    
    @SerializedName("IsPayStatusTitle")
    val isPayStatusTitle: String = "",
    
    @SerializedName("IsUseRideCardTitle")
    val isUseRideCardTitle: String = "",
    
    @SerializedName("ToatlOrderMoneyBegin")
    val toatlOrderMoneyBegin: String = "",
    
    @SerializedName("ToatlOrderMoneyEnd")
    val toatlOrderMoneyEnd: String = "",
    
    @SerializedName("OutServiceMoneyBegin")
    val outServiceMoneyBegin: String = "",
    
    @SerializedName("OutServiceMoneyEnd")
    val outServiceMoneyEnd: String = "",
    
    @SerializedName("OutParkingMoneyBegin")
    val outParkingMoneyBegin: String = "",
    
    @SerializedName("OutParkingMoneyEnd")
    val outParkingMoneyEnd: String = "",
    
    @SerializedName("IsUseRideCard")
    val isUseRideCard: String = "999",
    
    @SerializedName("RideStartDateBegin")
    val rideStartDateBegin: String = "",
    
    @SerializedName("RideStartDateEnd")
    val rideStartDateEnd: String = "",
    
    @SerializedName("RideEndDateBegin")
    val rideEndDateBegin: String = "",
    
    @SerializedName("RideEndDateEnd")
    val rideEndDateEnd: String = ""
)
