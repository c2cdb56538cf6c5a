/*
 * Loads paged repair orders for a set of search filters and sends accept and refuse requests.
 * loadRepairOrders records the filters and turns isLoading and acceptResultState on while the
 * request runs. On success it stores the page number and total page count, and either replaces or
 * appends to the list. Accept and refuse results arrive as text on refuseResultState through
 * postResult, while failures go to postError.
 */
package com.evlavik.bicyclemanager.ui.repair

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.AcceptRepairBySnRequest
import com.evlavik.bicyclemanager.network.model.AcceptRepairRequest
import com.evlavik.bicyclemanager.network.model.RefuseRepairRequest
import com.evlavik.bicyclemanager.network.model.RepairOrder
import com.evlavik.bicyclemanager.network.model.RepairOrderListRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 维修单 ViewModel：列表（分页 + 搜索条件）、接单、拒单
 */
class RepairOrderViewModel : BaseViewModel() {

    /** 搜索条件 */
    data class SearchParams(
        val sn: String? = null,
        val zhongKongMa: String? = null,
        val orderNo: String? = null,
        val startDate: String? = null,
        val endDate: String? = null
    )

    /**
     * Null until the first successful load; page 1 replaces the list and later pages append to it.
     */
    private val _repairOrdersState = MutableStateFlow<List<RepairOrder>?>(null)
    val repairOrdersState: StateFlow<List<RepairOrder>?> = _repairOrdersState.asStateFlow()

    // 请求（列表/接单）进行中，驱动下拉刷新的转圈
    private val _acceptResultState = MutableStateFlow(false)
    val acceptResultState: StateFlow<Boolean> = _acceptResultState.asStateFlow()

    // 接单/拒单的结果提示
    private val _refuseResultState = MutableStateFlow<String?>(null)
    val refuseResultState: StateFlow<String?> = _refuseResultState.asStateFlow()

    private val _pages = MutableStateFlow(1)
    /**
     * Total page count from the last successful load, starting at 1.
     */
    val pages: StateFlow<Int> = _pages.asStateFlow()

    var searchParams = SearchParams()
    val query: SearchParams get() = searchParams
    /**
     * Updated only on success, so after a failed request it still names the last page that loaded.
     */
    var currentPage = 1
    /**
     * Gives Java callers the setter name setIsLoading.
     */
    @set:JvmName("setIsLoading")
    var isLoading = false

    fun loadRepairOrders(page: Int, params: SearchParams) {
        searchParams = params
        // Set before the coroutine starts, so a caller checking isLoading right after this call
        // already sees true.
        isLoading = true
        launchSafe {
            _acceptResultState.value = true
            try {
                val request = RepairOrderListRequest(
                    sn = params.sn.orEmpty(),
                    zhongKongMa = params.zhongKongMa.orEmpty(),
                    orderNo = params.orderNo.orEmpty(),
                    createTimeBegin = params.startDate.orEmpty(),
                    createTimeEnd = params.endDate.orEmpty(),
                    currentPage = page
                )
                ApiManager.getRepairOrderList(request).onSuccess { data ->
                    currentPage = page
                    _pages.value = data.totalPage
                    // A null list counts as empty. For example, 10 held items plus a page of 10
                    // gives 20, while page 1 discards whatever was held.
                    _repairOrdersState.value =
                        if (page == 1) data.dataList else _repairOrdersState.value.orEmpty() + data.dataList
                }.onFailure {
                    postError(it.message ?: "获取维修单失败")
                }
            } finally {
                // This sits in finally so both loading flags clear on failure or cancellation as
                // well as on success.
                isLoading = false
                _acceptResultState.value = false
            }
        }
    }

    fun loadPage(page: Int, params: SearchParams) = loadRepairOrders(page, params)

    fun acceptRepairOrder(id: Int) = launchSafe {
        ApiManager.acceptRepairById(AcceptRepairRequest(id))
            .onSuccess { postResult("接单成功") }
            .onFailure { postError(it.message ?: "接单失败") }
    }

    fun acceptRepairOrderBySn(sn: String) = launchSafe {
        ApiManager.acceptRepairBySn(AcceptRepairBySnRequest(sn))
            .onSuccess { postResult("接单成功") }
            .onFailure { postError(it.message ?: "接单失败") }
    }

    fun refuseRepairOrder(id: Int) = launchSafe {
        ApiManager.refuseRepairById(RefuseRepairRequest(id))
            .onSuccess { postResult("拒单成功") }
            .onFailure { postError(it.message ?: "拒单失败") }
    }

    private fun postResult(message: String) {
        // 先清空，同一提示可再次触发
        _refuseResultState.value = null
        _refuseResultState.value = message
    }
}
