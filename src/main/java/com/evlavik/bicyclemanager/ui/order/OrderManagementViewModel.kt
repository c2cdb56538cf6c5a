/*
 * Loads ride orders page by page using the filters held in queryRequest. Every load goes through
 * loadOrders: page 1 replaces orderList, and later pages append to it. currentPage, totalPages and
 * totalCount follow the last successful response. isLoading is true only during a first-page load,
 * while setLoading drives the shared loadingData for every load; a finally block clears both.
 */
package com.evlavik.bicyclemanager.ui.order

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.RideOrder
import com.evlavik.bicyclemanager.network.model.RideOrderListRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 订单管理 ViewModel：按状态、关键字与筛选条件分页加载骑行订单
 */
class OrderManagementViewModel : BaseViewModel() {

    // 查询条件
    data class OrderQuery(
        val keyword: String = "",
        val userTel: String = "",
        val orderSn: String = "",
        val orderStatus: String = "",
        val payStatus: String = "999",
        val orderStartTime: String = "",
        val orderEndTime: String = "",
        val destinationStartTime: String = "",
        val destinationEndTime: String = "",
        val cabinetId: String = "",
        val vehicleModelId: String = "",
        val minTotalAmount: String = "",
        val maxTotalAmount: String = "",
        val minRefundAmount: String = "",
        val maxRefundAmount: String = "",
        val minRideMoney: String = "",
        val maxRideMoney: String = "",
        val isUseRideCard: String = "999",
        val status: String = "999"
    )

    /**
     * The screen replaces this before loading. The defaults send "999" for pay status, ride-card
     * use and status, and empty strings elsewhere.
     */
    var queryRequest = OrderQuery()

    private val mutableOrderList = MutableStateFlow<List<RideOrder>?>(null)
    val orderList: StateFlow<List<RideOrder>?> = mutableOrderList.asStateFlow()

    private val mutableIsLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = mutableIsLoading.asStateFlow()

    private val mutableTotalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = mutableTotalCount.asStateFlow()

    val loading = loadingData

    var currentPage = 1
    var totalPages = 1

    fun loadData() {
        loadOrders(1)
    }

    fun refreshData() {
        // Behaves exactly like loadData: both restart at page 1.
        loadOrders(1)
    }

    fun loadMoreData() {
        // Asks for the page after the last successful one. Because currentPage only moves on
        // success, a failed attempt is retried with the same number.
        loadOrders(currentPage + 1)
    }

    private fun loadOrders(page: Int) {
        // The query is captured before launching, so a change to queryRequest during the request
        // does not affect it.
        val query = queryRequest
        launchSafe {
            mutableIsLoading.value = page == 1
            setLoading(true)
            // The finally block resets both flags even when the call throws or the coroutine is
            // cancelled.
            try {
                val result = ApiManager.getRideOrderList(
                    RideOrderListRequest(
                        currentPage = page,
                        sn = query.orderSn,
                        status = query.status,
                        userRealName = query.keyword,
                        userTel = query.userTel,
                        orderNo = query.orderStatus,
                        isPayStatus = query.payStatus,
                        isUseRideCard = query.isUseRideCard,
                        toatlOrderMoneyBegin = query.minTotalAmount,
                        toatlOrderMoneyEnd = query.maxTotalAmount,
                        outServiceMoneyBegin = query.minRideMoney,
                        outServiceMoneyEnd = query.maxRideMoney,
                        rideStartDateBegin = query.orderStartTime,
                        rideStartDateEnd = query.orderEndTime,
                        rideEndDateBegin = query.destinationStartTime,
                        rideEndDateEnd = query.destinationEndTime
                    )
                )
                result.onSuccess { data ->
                    currentPage = page
                    // A null body counts as one page with zero orders.
                    totalPages = data?.totalPage ?: 1
                    mutableTotalCount.value = data?.totalCount ?: 0
                    val list = data?.dataList ?: emptyList()
                    // For example, 20 orders shown plus a page of 20 gives 40; page 1 discards the
                    // old list.
                    mutableOrderList.value = if (page == 1) list else (mutableOrderList.value ?: emptyList()) + list
                }.onFailure {
                    postError(it.message ?: "获取订单列表失败")
                }
            } finally {
                mutableIsLoading.value = false
                setLoading(false)
            }
        }
    }
}
