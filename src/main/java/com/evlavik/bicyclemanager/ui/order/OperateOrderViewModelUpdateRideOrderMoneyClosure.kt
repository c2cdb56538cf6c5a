/*
 * Submits changed fees for a ride order. It builds the request map from the discount, the final
 * total and the memo, then stores the server's returned string in the view model's result flow on
 * success or posts an error.
 */
package com.evlavik.bicyclemanager.ui.order

import com.evlavik.bicyclemanager.network.ApiManager

internal class OperateOrderViewModelUpdateRideOrderMoneyClosure(
    private val orderId: String,
    private val discountTotalMoney: String,
    private val finalTotalMoney: String,
    private val remark: String,
    private val viewModel: OperateOrderViewModel
) : suspend () -> Unit {

    /**
     * 修改订单费用
     */
    override suspend fun invoke() {
        // The map keys are the request field names, and the values pass through exactly as the
        // caller gave them, with no numeric checks.
        val prams = mapOf(
            "OrderId" to orderId.toString(),
            "DiscountTotalMoney" to discountTotalMoney,
            "FinalTotalMoney" to finalTotalMoney,
            "Memo" to remark
        )
        val result = ApiManager.updateRideOrderMoney(prams)
        result.onSuccess { result ->
            viewModel.resultState.value = result
        }.onFailure {
            viewModel.postError(it.message ?: "提交失败")
        }
    }
}
