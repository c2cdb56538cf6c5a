/*
 * Loads the battery swap manager list page by page and exposes it, along with the page and row
 * totals, as StateFlows. Callers change filterParams or call setStatusFilter, then call loadPage.
 * Each load builds a request from the current filters and either replaces the list (page 1) or
 * appends to it. loadingInProgress allows one load at a time. A page-1 request made during a load
 * is remembered and run after that load ends.
 */
package com.evlavik.bicyclemanager.ui.battery.management

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BatterySwapManagerInfo
import com.evlavik.bicyclemanager.network.model.BatterySwapManagerRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BatterySwapManagementViewModel : BaseViewModel() {

    // 数据状态
    private val _carList = MutableStateFlow<List<BatterySwapManagerInfo>?>(emptyList())
    /**
     * Nullable: a page-1 response with no dataList sets it to null, and appending to a null list
     * leaves it null.
     */
    val carList: StateFlow<List<BatterySwapManagerInfo>?> = _carList.asStateFlow()
    private val _totalPage = MutableStateFlow(0)
    val totalPageState: StateFlow<Int> = _totalPage.asStateFlow()
    private val _totalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = _totalCount.asStateFlow()

    // 加载状态
    val loadingState = MutableStateFlow(false)
    val loadingMore: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * Updated only on success, so after a failed load it still names the last page that arrived.
     */
    internal var pageNumber = 1
    var loadingInProgress = false
        private set
    /**
     * Set when a page-1 load is requested while another load runs; the finally block clears it and
     * reruns page 1.
     */
    private var reloadPending = false

    // 筛选参数
    internal var filterParams = BatterySwapFilterParams()

    /**
     * 设置筛选条件
     */
    fun setStatusFilter(status: String) {
        // Maps the UI status to the request code: "pending" gives "0", "completed" gives "1", and
        // any other text gives "999".
        val changeBatteryStatus = when (status) {
            "pending" -> "0"
            "completed" -> "1"
            else -> "999"
        }
        filterParams = filterParams.copy(changeBatteryStatus = changeBatteryStatus)
        loadPage(1)
    }

    /**
     * 加载数据
     */
    fun loadPage(page: Int) {
        if (loadingInProgress) {
            // A request for a later page during a load is dropped, not queued.
            if (page == 1) reloadPending = true
            return
        }

        viewModelScope.launch {
            try {
                setLoading(page == 1)
                loadingInProgress = true

                val request = BatterySwapManagerRequest(
                    currentPage = page,
                    pageLen = 20,
                    sn = filterParams.sn,
                    auditStatus = filterParams.auditStatus,
                    auditStatusTitle = filterParams.auditStatusTitle,
                    openBeginTime = filterParams.openBeginTime,
                    openEndTime = filterParams.openEndTime,
                    closeBeginTime = filterParams.closeBeginTime,
                    closeEndTime = filterParams.closeEndTime,
                    userRealName = filterParams.operatorUserName,
                    userTel = filterParams.operatorUserTel,
                    changeBatteryStatus = filterParams.changeBatteryStatus,
                    endSoc = filterParams.endSoc,
                    socDifference = filterParams.socDifference,
                    runningTime = filterParams.runningTime
                )

                ApiManager.getBatterySwapManagerList(request)
                    .onSuccess { response ->
                        pageNumber = page
                        // Page 1 replaces the list. For later pages, a new copy is built; for
                        // example, 20 shown rows plus 20 from page 2 give a new 40-row list, so
                        // the StateFlow sees a new instance and emits it.
                        if (page == 1) {
                            _carList.value = response?.dataList
                        } else {
                            _carList.value = _carList.value?.toMutableList()?.apply {
                                addAll(response?.dataList ?: emptyList())
                            }
                        }
                        _totalPage.value = response?.totalPage ?: 0
                        _totalCount.value = response?.totalCount ?: 0
                    }
                    .onFailure { exception ->
                        postError(exception.message ?: "加载挪车记录失败")
                    }
            } catch (e: Exception) {
                postError(e.message ?: "网络请求失败")
            } finally {
                setLoading(false)
                loadingInProgress = false
                loadingState.value = false
                // Runs only after the flags are cleared; otherwise the nested loadPage(1) would
                // see loadingInProgress and only set reloadPending again.
                if (reloadPending) {
                    reloadPending = false
                    loadPage(1)
                }
            }
        }
    }
}
