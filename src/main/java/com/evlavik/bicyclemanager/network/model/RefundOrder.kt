package com.evlavik.bicyclemanager.network.model

import com.google.gson.annotations.SerializedName

/**
 * @Description :退订订单
 */
data class RefundOrder(
    @SerializedName("Id") val id: Int,
    @SerializedName("RefundStatus") val refundStatus: Int,
    @SerializedName("BussinessStatusTitle") val businessStatusTitle: String,
    @SerializedName("RefundStatusTitle") val refundStatusTitle: String,
    @SerializedName("UserRealName") val userRealName: String,
    @SerializedName("UserTel") val userTel: String,
    @SerializedName("ElectronicFenceServiceTitle") val electronicFenceServiceTitle: String,
    @SerializedName("OrderNo") val orderNo: String,
    @SerializedName("Sn") val sn: String,
    @SerializedName("RefundTypeTitle") val refundTypeTitle: String,
    @SerializedName("TotalOrderMoney") val totalOrderMoney: String,
    @SerializedName("RefundMoney") val refundMoney: String,
    @SerializedName("ApplyTime") val applyTime: String,
    @SerializedName("RefundTime") val refundTime: String,
    @SerializedName("Btns") val btns: List<OrderButton>
)
