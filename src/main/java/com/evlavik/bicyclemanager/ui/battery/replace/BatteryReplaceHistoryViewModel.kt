/*
 * Holds the paged battery-replacement history. loadData fetches page 1 for an sn and replaces the
 * list. loadMoreData appends later pages through a closure that edits pageNo, totalPage,
 * listRequest and the flows directly. useNetday picks which of two endpoints is called. _loading
 * ends up true when a load returns no rows or fails, and false when rows arrive.
 */
package com.evlavik.bicyclemanager.ui.battery.replace

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BatteryReplaceListRequest
import com.evlavik.bicyclemanager.network.model.BatteryReplaceRecord
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BatteryReplaceHistoryViewModel : BaseViewModel() {
    internal val _records = MutableStateFlow<List<BatteryReplaceRecord>>(emptyList())
    val recordsFlow: StateFlow<List<BatteryReplaceRecord>> = _records.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loadingFlow: StateFlow<Boolean> = _loading.asStateFlow()

    internal val _hasMore = MutableStateFlow(true)
    val hasMoreFlow: StateFlow<Boolean> = _hasMore.asStateFlow()

    internal var pageNo = 1
    internal var totalPage = 1
    internal var listRequest = BatteryReplaceListRequest(currentPage = pageNo, pageLen = "20")

    fun loadData(sn: String, useNetday: Boolean) {
        // This check uses loadingData, not this class's _loading; while loadingData is true the
        // call is dropped.
        if (loadingData.value == true) return

        launchSafe {
            pageNo = 1
            // The sn is kept in listRequest so later copies reuse it. pageNo is reset to 1, so
            // loadMoreData continues from page 2.
            listRequest = listRequest.copy(sn = sn)
            val request = listRequest.copy(currentPage = pageNo)
            
            val result = if (useNetday) {
                ApiManager.getBatteryReplaceList(request)
            } else {
                ApiManager.getMoveCarsList(request)
            }
            result.onSuccess { data ->
                val safeData = data
                if (safeData != null) {
                    totalPage = safeData.totalPage
                    _records.value = safeData.dataList
                    _loading.value = safeData.dataList.isEmpty()
                } else {
                    totalPage = 0
                    _records.value = emptyList()
                    _loading.value = true
                }
                // If totalPage is 3 after page 1, hasMore becomes true. A null body sets totalPage
                // to 0, so hasMore becomes false.
                _hasMore.value = pageNo < totalPage
            }.onFailure { e ->
                postError(e.message ?: "获取换电记录失败")
                _loading.value = true
            }
        }
    }

    fun loadMoreData(sn: String, useNetday: Boolean) {
        launchSafe(BatteryReplaceHistoryViewModelLoadMoreDataClosure(this, sn, useNetday))
    }
}
