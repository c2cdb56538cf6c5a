package com.evlavik.bicyclemanager.ui.order

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.OrderDetailData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OperateOrderViewModel : BaseViewModel() {

    // 请求结果
    val resultState = MutableStateFlow<String?>(null)
    val result: StateFlow<String?> = resultState

    // 订单详情流
    val orderDetailState = MutableStateFlow<OrderDetailData?>(null)
    val orderDetail: StateFlow<OrderDetailData?> = orderDetailState.asStateFlow()

}
