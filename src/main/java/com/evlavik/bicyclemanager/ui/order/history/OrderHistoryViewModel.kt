/*
 * Loads a vehicle's ride orders one page at a time and exposes the list, an empty flag and a
 * more-pages flag as read-only StateFlows. A refresh call fixes the SN and restarts at page 1.
 * Later calls append the next page for that same SN.
 */
package com.evlavik.bicyclemanager.ui.order.history

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.OrderHistoryItem
import com.evlavik.bicyclemanager.network.model.OrderHistoryRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 订单历史 ViewModel：按车辆SN分页加载骑行订单
 */
class OrderHistoryViewModel : BaseViewModel() {

    private val mutableOrders = MutableStateFlow<List<OrderHistoryItem>>(emptyList())
    val orders: StateFlow<List<OrderHistoryItem>> = mutableOrders.asStateFlow()

    // 是否为空数据
    private val mutableEmpty = MutableStateFlow(false)
    val empty: StateFlow<Boolean> = mutableEmpty.asStateFlow()

    private val mutableHasMore = MutableStateFlow(false)
    val hasMore: StateFlow<Boolean> = mutableHasMore.asStateFlow()

    /**
     * Holds the next page to request. It advances only after a successful load, so a failed page
     * is requested again.
     */
    private var page = 1
    private var currentSn = ""

    fun loadOrderHistory(sn: String, isRefresh: Boolean) {
        // Without a refresh, the sn argument is ignored and currentSn is used.
        if (isRefresh) {
            page = 1
            currentSn = sn
        }
        // Captured before launching so the result handling refers to the page actually requested.
        // Page 1 replaces the list, while later pages append to it.
        val requestPage = page
        launchSafe {
            setLoading(true)
            try {
                // The more-pages flag compares the requested page with totalPage. Page 2 of 3
                // gives true, and a missing totalPage counts as 0, which gives false. The empty
                // flag is computed after the merge.
                ApiManager.getOrderHistory(OrderHistoryRequest(sn = currentSn, currentPage = requestPage)).fold(
                    onSuccess = { data ->
                        val list = data?.dataList ?: emptyList()
                        mutableOrders.value = if (requestPage == 1) list else mutableOrders.value + list
                        mutableHasMore.value = requestPage < (data?.totalPage ?: 0)
                        mutableEmpty.value = mutableOrders.value.isEmpty()
                        page = requestPage + 1
                    },
                    onFailure = { postError(it.message ?: "获取订单历史失败") }
                )
            } finally {
                // Runs on success, on failure and on cancellation, so the loading state never
                // stays on.
                setLoading(false)
            }
        }
    }
}
