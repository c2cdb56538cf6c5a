/*
 * Loads refund orders page by page through ApiManager.getRefundOrderList and exposes the
 * accumulated list, a has-more flag and the reported total as read-only StateFlows. Callers set
 * status and filterParams first, then call loadRefundOrderList(true) to start a fresh query and
 * loadRefundOrderList(false) to append the next page. The page counter advances only after a
 * successful, non-null response that reports more pages. A refresh cancels any load still in
 * flight before it resets the state.
 */
package com.evlavik.bicyclemanager.ui.order

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.RefundOrder
import com.evlavik.bicyclemanager.network.model.RefundOrderListRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class RefundOrderManagementViewModel : BaseViewModel() {

    private val mutableOrderList = MutableStateFlow<List<RefundOrder>>(emptyList())
    val orderList: StateFlow<List<RefundOrder>> = mutableOrderList.asStateFlow()

    private val mutableHasMore = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = mutableHasMore.asStateFlow()

    private val mutableTotalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = mutableTotalCount.asStateFlow()

    private var page = 1
    private var totalPage = 1
    private val pageSize = 20
    private var loadJob: Job? = null

    var status = "999"  // "999" 表示全部，不按退款状态过滤
    /**
     * Each key that is absent is sent as an empty string, so clearing a key removes that filter
     * from the request.
     */
    val filterParams = mutableMapOf<String, String>()

    fun loadRefundOrderList(isRefresh: Boolean) {
        if (isRefresh) {
            // Cancelling first keeps an older response from writing into the list that was just
            // emptied.
            loadJob?.cancel()
            page = 1
            mutableOrderList.value = emptyList()
        }
        // An append is skipped while a load is running, so the same page is not requested twice.
        if (!isRefresh && loadingData.value == true) return

        loadJob = viewModelScope.launch {
            setLoading(true)
            try {
                val result = ApiManager.getRefundOrderList(
                    RefundOrderListRequest(
                        currentPage = page,
                        pageLen = pageSize.toString(),
                        searchTitle = "",
                        userRealName = filterParams["userRealName"] ?: "",
                        userTel = filterParams["userTel"] ?: "",
                        orderNo = filterParams["orderNo"] ?: "",
                        contractOrderNo = filterParams["contractOrderNo"] ?: "",
                        id = filterParams["id"] ?: "",
                        refundMoneyBegin = filterParams["refundMoneyBegin"] ?: "",
                        refundMoneyEnd = filterParams["refundMoneyEnd"] ?: "",
                        applyTimeBegin = filterParams["applyTimeBegin"] ?: "",
                        applyTimeEnd = filterParams["applyTimeEnd"] ?: "",
                        refundTimeBegin = filterParams["refundTimeBegin"] ?: "",
                        refundTimeEnd = filterParams["refundTimeEnd"] ?: "",
                        refundStatus = status
                    )
                )
                result.onSuccess { data ->
                    if (data == null) {
                        // A null payload empties the list and count but leaves page and hasMore as
                        // they were.
                        mutableOrderList.value = emptyList()
                        mutableTotalCount.value = 0
                        return@onSuccess
                    }
                    totalPage = data.totalPage
                    mutableTotalCount.value = data.totalCount

                    val filtered = if (status == "999") {
                        data.dataList
                    } else {
                        // Rows are filtered after the fetch, so an appended page can add fewer
                        // than pageSize rows, while totalCount still shows data.totalCount.
                        data.dataList.filter { it.refundStatus.toString() == status }
                    }

                    if (isRefresh) {
                        mutableOrderList.value = filtered
                    } else {
                        mutableOrderList.value = mutableOrderList.value + filtered
                    }
                    // Example: with totalPage 3 and page 1, hasMore becomes true and page becomes
                    // 2. At page 3, hasMore becomes false and page stays at 3.
                    mutableHasMore.value = page < totalPage
                    if (page < totalPage) {
                        page++
                    }
                }
                result.onFailure { throwable ->
                    postError(throwable.message ?: "获取退款订单列表失败")
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that a load stopped by a refresh ends quietly
                // instead of posting an error.
                if (e is CancellationException) throw e
                postError(e.message ?: "网络请求失败")
            } finally {
                // A job that was cancelled leaves the loading flag to the job that replaced it.
                if (isActive) setLoading(false)
            }
        }
    }
}
