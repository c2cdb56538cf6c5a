/*
 * Fetches one order's detail and exposes it as a read-only StateFlow, which stays null until a
 * fetch succeeds.
 */
package com.evlavik.bicyclemanager.ui.order

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.OrderDetailData
import com.evlavik.bicyclemanager.network.model.OrderDetailRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OrderDetailViewModel : BaseViewModel() {
    val mutableOrderDetail = MutableStateFlow<OrderDetailData?>(null)
    val orderDetail = mutableOrderDetail.asStateFlow()

    fun getOrderDetail(orderId: String) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            try {
                setLoading(true)
                val result = ApiManager.getOrderDetail(OrderDetailRequest(orderId))
                // On success the value is replaced. On failure the exception message is posted, or
                // a fallback text if that message is null.
                result.onSuccess { orderDetail ->
                    mutableOrderDetail.value = orderDetail
                }.onFailure { exception ->
                    postError(exception.message ?: "获取订单详情失败")
                }
            } catch (e: Exception) {
                // Handles exceptions thrown by the call itself, not a failed Result.
                postError("网络请求失败: ${e.message}")
            } finally {
                // Runs on every path, so loading is cleared after both success and error.
                setLoading(false)
            }
        }
    }
}
