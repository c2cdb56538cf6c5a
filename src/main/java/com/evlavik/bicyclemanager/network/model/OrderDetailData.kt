/*
 * Holds one order's detail as Gson decodes it. Each property is filled from the JSON key named in
 * its SerializedName annotation, so a Kotlin property name can change freely, but its key must
 * match the server's exact capitalization. Route points and fee items arrive as nested lists of
 * their own models.
 */
package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * Gson creates instances without calling this constructor. A key missing from the JSON therefore
 * leaves its property null or zero despite the non-null types, so code that reads the lists cannot
 * rely on them being present. startAddress is read from BeginAddress, and returnTotalMoney is text
 * while the other money amounts are Double.
 */
data class OrderDetailData(
    @SerializedName("BeginSoc") val beginSoc: Int,
    @SerializedName("ContractNo") val contractNo: String,
    @SerializedName("CouponsMoney") val couponsMoney: Double,
    @SerializedName("ElectronicFenceServiceTitle") val electronicFenceServiceTitle: String,
    @SerializedName("EndSoc") val endSoc: Int,
    @SerializedName("HelmetNoReturnFee") val helmetNoReturnFee: Double,
    @SerializedName("Id") val id: Int,
    @SerializedName("IsFreeRideTitle") val isFreeRideTitle: String,
    @SerializedName("IsPayTitle") val isPayTitle: String,
    @SerializedName("IsUseRideCardTitle") val isUseRideCardTitle: String,
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("OutParkingMoney") val outParkingMoney: Double,
    @SerializedName("OutServiceMoney") val outServiceMoney: Double,
    @SerializedName("PayDateTime") val payDateTime: String,
    @SerializedName("ReturnTotalMoney") val returnTotalMoney: String,
    @SerializedName("RideDistance") val rideDistance: Double,
    @SerializedName("RideEndDate") val rideEndDate: String,
    @SerializedName("RideStartDate") val rideStartDate: String,
    @SerializedName("RideTime") val rideTime: Int,
    @SerializedName("RideTotalMoney") val rideTotalMoney: Double,
    @SerializedName("Sn") val sn: String,
    @SerializedName("TotalOrderMoney") val totalOrderMoney: Double,
    @SerializedName("TotalTagMoney") val totalTagMoney: Double,
    @SerializedName("UserRealName") val userRealName: String,
    @SerializedName("UserTel") val userTel: String,
    @SerializedName("ZhongKongMa") val zhongKongMa: String,
    @SerializedName("RouteList") val routeList: List<RoutePoint>,
    @SerializedName("CancelMemo") val cancelMemo: String,
    @SerializedName("BeginAddress") val startAddress: String,
    @SerializedName("EndAddress") val endAddress: String,
    @SerializedName("FeeList") val feeList: List<FeeItem>
)
