/*
 * Holds the refund screen's two results as StateFlows that start at null and fills them from
 * ApiManager calls run inside launchSafe. getRefundTotalMoney stores the maximum refundable amount
 * that the activity displays and validates against. applyRefund submits the request and sets
 * applySuccess to true on success. When a call fails, its exception message, or a fixed fallback
 * text, goes to postError.
 */
package com.evlavik.bicyclemanager.ui.order

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ApplyRefundViewModel : BaseViewModel() {
    // 申请退款成功
    val mutableApplySuccess = MutableStateFlow<Boolean?>(null)
    val applySuccess: StateFlow<Boolean?> = mutableApplySuccess

    val mutableMaxRefundMoney = MutableStateFlow<MaxRefundMoney?>(null)
    val maxRefundMoney: StateFlow<MaxRefundMoney?> = mutableMaxRefundMoney

    fun applyRefund(orderId: String, applyRefundMoney: String, refundMemo: String, refundState: Int) {
        launchSafe {
            // Every field is sent as a string; the activity passes RefundState 1 for a full refund
            // and 2 for a typed amount.
            val params = mapOf(
                "OrderId" to orderId,
                "ApplyRefundMoney" to applyRefundMoney,
                "RefundMemo" to refundMemo,
                "RefundState" to refundState.toString(),
            )
            val result = ApiManager.applyRefund(params)
            if (result.isSuccess) {
                mutableApplySuccess.value = true
            }
            // A failed result yields a non-null exception here, so success and error are never
            // both reported for one call.
            result.exceptionOrNull()?.let {
                postError(it.message ?: "申请退款失败")
            }
        }
    }

    fun getRefundTotalMoney(orderId: String) {
        launchSafe {
            val result = ApiManager.getRefundTotalMoney(mapOf("OrderId" to orderId))
            if (result.isSuccess) {
                // A success carrying a null body resets the stored maximum to null.
                mutableMaxRefundMoney.value = result.getOrNull()
            }
            result.exceptionOrNull()?.let {
                postError(it.message ?: "获取退款金额失败")
            }
        }
    }
}
