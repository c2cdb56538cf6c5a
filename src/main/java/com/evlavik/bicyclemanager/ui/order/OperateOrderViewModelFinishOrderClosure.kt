/*
 * Finishes a ride order by sending its id, remark and a fixed helmet flag to the API. On success
 * it sets an empty result string, and on failure it posts the error message or a default.
 */
package com.evlavik.bicyclemanager.ui.order

import com.evlavik.bicyclemanager.network.ApiManager

internal class OperateOrderViewModelFinishOrderClosure(
    private val orderId: String,
    private val remark: String,
    private val viewModel: OperateOrderViewModel
) : suspend () -> Unit {

    /**
     * 完成订单
     */
    override suspend fun invoke() {
        val prams = mapOf(
            "OrderId" to orderId.toString(),
            "FinishRideMemo" to remark,
            "IsIgnoreHelmet" to "0"
        )
        val result = ApiManager.finishRide(prams)
        result.onSuccess {
            // An empty string rather than null marks completion, so observers can tell it apart
            // from the initial null value.
            viewModel.resultState.value = ""
        }.onFailure {
            viewModel.postError(it.message ?: "提交失败")
        }
    }
}
