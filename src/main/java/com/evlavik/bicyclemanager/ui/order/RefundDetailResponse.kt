/*
 * Holds the refund detail fields the activity displays. Every constructor parameter has a default,
 * so an instance can be built with no arguments, leaving the strings null and Id and RefundMoney
 * at 0.
 */
package com.evlavik.bicyclemanager.ui.order

data class RefundDetailResponse(
    val ApplyTime: String? = null,
    val AuditMemo: String? = null,
    val AuditUserName: String? = null,
    val ElectronicFenceServiceTitle: String? = null,
    val Id: Int = 0,
    val OtherRefundList: String? = null,
    val RefundContractNo: String? = null,
    val RefundMoney: Int = 0,
    val RefundTypeTitle: String? = null,
    val RideContractNo: String? = null,
    val RideEndDate: String? = null,
    val RideOrderNo: String? = null,
    val RideStartDate: String? = null,
    val Sn: String? = null,
    val UserRealName: String? = null,
    val UserTel: String? = null,
    val ZhongKongMa: String? = null
)
