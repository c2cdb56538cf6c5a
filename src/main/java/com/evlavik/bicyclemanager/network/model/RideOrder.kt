package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * 每段行程（订单）
 */
data class RideOrder(
    // 基础信息
    @SerializedName("Id") val id: Int,
    @SerializedName("Sn") val sn: String,
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("RideDistance") val rideDistance: Int,   // 行驶距离
    @SerializedName("TimeLength") val timeLength: String,    // 骑行时长
    @SerializedName("PayDateTime") val payDateTime: String,  // 支付时间

    // 骑行信息
    @SerializedName("RideUserName") val rideUserName: String,
    @SerializedName("RideUserTel") val rideUserTel: String,
    @SerializedName("RideStartDate") val rideStartDate: String,
    @SerializedName("RideEndDate") val rideEndDate: String,
    @SerializedName("IsUseRideCard") val isUseRideCard: Int,
    @SerializedName("TotalMoney") val totalMoney: Double,

    // 地址信息
    @SerializedName("BeginAddress") val beginAddress: String,
    @SerializedName("EndAddress") val endAddress: String,

    // 状态
    @SerializedName("StatusTitle") val statusTitle: String,
    @SerializedName("ZhongKongMa") val zhongKongMa: String,
    @SerializedName("EndLatitude") val endLatitude: String,
    @SerializedName("EndLongitude") val endLongitude: String,

    // 费用统计
    @SerializedName("RideTotalMoney") val rideTotalMoney: Double,
    @SerializedName("OutServiceMoney") val outServiceMoney: Double,
    @SerializedName("OutParkingMoney") val outParkingMoney: Double,
    @SerializedName("HelmetNoReturnFee") val helmetNoReturnFee: Double,
    @SerializedName("CouponsMoney") val couponsMoney: Double,
    @SerializedName("ReturnTotalMoney") val returnTotalMoney: Double,
    @SerializedName("OrderAmount") val orderAmount: Double,

    // 费用明细
    @SerializedName("FeeList") val feeList: List<Fee>,

    // 操作按钮
    @SerializedName("Btns") val btns: List<OrderButton>
)
