package com.evlavik.bicyclemanager.ui.order

// 订单筛选条件数据类
data class OrderFilterData(
    val sn: String,
    val userRealName: String,
    val userTel: String,
    val orderNo: String,
    val isPayStatus: String,
    val isUseRideCard: String,
    val rideDistanceBegin: String,
    val rideDistanceEnd: String,
    val totalOrderMoneyBegin: String,
    val totalOrderMoneyEnd: String,
    val outServiceMoneyBegin: String,
    val outServiceMoneyEnd: String,
    val outParkingMoneyBegin: String,
    val outParkingMoneyEnd: String,
    val rideStartDateBegin: String,
    val rideStartDateEnd: String,
    val rideEndDateBegin: String,
    val rideEndDateEnd: String
)
