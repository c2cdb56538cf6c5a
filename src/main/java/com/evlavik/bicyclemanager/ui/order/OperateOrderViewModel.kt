/*
 * Holds state for an order-operations screen. A result string and the loaded order detail are each
 * kept in a mutable flow, with a read-only view for observers. Separate closure classes write
 * these flows. Fetching the detail launches in viewModelScope directly, while updating fees and
 * finishing the order go through launchSafe from the base class.
 */
package com.evlavik.bicyclemanager.ui.order

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.OrderDetailData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OperateOrderViewModel : BaseViewModel() {

    // 请求结果
    val resultState = MutableStateFlow<String?>(null)
    val result: StateFlow<String?> = resultState

    // 订单详情流
    val orderDetailState = MutableStateFlow<OrderDetailData?>(null)
    val orderDetail: StateFlow<OrderDetailData?> = orderDetailState.asStateFlow()

    /**
     * The closure sets and clears the loading flag and catches exceptions itself, so this path
     * does not go through launchSafe.
     */
    fun getOrderDetail(orderId: String) {
        viewModelScope.launch(block = OperateOrderViewModelGetOrderDetailClosure(this, orderId))
    }

    /**
     * Amounts are forwarded as strings with no parsing, and on success the server's returned
     * string becomes the result value.
     */
    fun updateRideOrderMoney(orderId: String, discountTotalMoney: String, finalTotalMoney: String, remark: String) {
        launchSafe(OperateOrderViewModelUpdateRideOrderMoneyClosure(orderId, discountTotalMoney, finalTotalMoney, remark, this))
    }

    fun finishOrder(orderId: String, remark: String) {
        launchSafe(OperateOrderViewModelFinishOrderClosure(orderId, remark, this))
    }

}
