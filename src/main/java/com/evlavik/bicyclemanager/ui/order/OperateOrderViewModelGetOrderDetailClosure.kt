/*
 * Loads one order's details into the view model. The loading flag is set before the request and
 * cleared in finally, so it resets on success, on an API failure or on a thrown exception. A
 * failed result posts its own message, while a thrown exception posts a prefixed network message.
 */
package com.evlavik.bicyclemanager.ui.order

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.OrderDetailRequest
import kotlinx.coroutines.CoroutineScope

internal class OperateOrderViewModelGetOrderDetailClosure(
    private val viewModel: OperateOrderViewModel,
    private val orderId: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * 获取订单详情
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.setLoading(true)
            val result = ApiManager.getOrderDetail(OrderDetailRequest(orderId = orderId))
            result.onSuccess { data ->
                viewModel.orderDetailState.value = data  // 使用数据类直接赋值
            }.onFailure {
                viewModel.postError(it.message ?: "获取订单详情失败")
            }
        } catch (e: Exception) {
            viewModel.postError("网络请求失败: ${e.message}")
        } finally {
            viewModel.setLoading(false)
        }
    }
}
