/*
 * Holds the battery swap list screen's state as StateFlows and loads pages of records through
 * ApiManager. loadBatterySwapList saves the filters, then launches a request in viewModelScope for
 * the current page. On success it replaces the list when page is 1 and appends otherwise; a 1001
 * error becomes an empty result, and other errors go to postError. page is read but never changed
 * here, so it must hold the wanted page before the call. The loading flags are cleared in finally
 * whatever the outcome.
 */
package com.evlavik.bicyclemanager.ui.battery

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.exception.ApiException
import com.evlavik.bicyclemanager.network.model.BatterySwapInfo
import com.evlavik.bicyclemanager.network.model.BatterySwapListResponse
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import com.evlavik.bicyclemanager.network.model.SummaryInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 电池更换列表ViewModel
 */
class BatterySwapListViewModel : BaseViewModel() {

    /**
     * Starts as null, so observers see null until the first result or 1001 error.
     */
    private val _response = MutableStateFlow<BatterySwapListResponse?>(null)
    val statistics: StateFlow<BatterySwapListResponse?> = _response.asStateFlow()

    private val _swapList= MutableStateFlow<List<BatterySwapInfo>>(emptyList())
    val swapList: StateFlow<List<BatterySwapInfo>> = _swapList.asStateFlow()

    private val _loading2 = MutableStateFlow(false)
    val loading2: StateFlow<Boolean> = _loading2.asStateFlow()

    /**
     * Pages start at 1; with pageSize 20, page 3 asks for records 41 to 60.
     */
    internal var page = 1
    internal var totalPages = 1
    private val pageSize = 20
    internal var currentStartDate = ""
    internal var currentEndDate = ""
    internal var currentUserId = ""
    private var isLoading = false

    /**
     * Reads and writes the same flag that the finally block resets to false.
     */
    var loadInProgress: Boolean
        get() = isLoading
        set(value) { isLoading = value }

    /**
     * 加载电池更换列表
     */
    fun loadBatterySwapList(
        startDate: String,
        endDate: String,
        keyword: String?
    ) {
        currentStartDate = startDate
        currentEndDate = endDate
        // A null keyword is saved as an empty string, but the request below is still sent the raw
        // keyword.
        currentUserId = keyword ?: ""

        viewModelScope.launch {
            try {
                setLoading(true)

                val request = PersonVehiclePatrolListRequest(
                    currentPage = page,
                    pageLen = pageSize,
                    userId = keyword,
                    startTime = startDate,
                    endTime = endDate
                )

                ApiManager.getBatterySwapList(request)
                    .onSuccess { data ->
                        _response.value = data

                        // 更新巡查列表
                        val newList = data.moveCarsList ?: emptyList()
                        // Page 1 replaces the list; a later page appends, so 20 rows already shown
                        // plus 15 new ones gives 35.
                        if (page == 1) {
                            _swapList.value = newList
                        } else {
                            _swapList.value = _swapList.value + newList
                        }

                        // Comes from the server's totalPageCount and is replaced on each success.
                        totalPages = data.totalPageCount
                    }
                    .onFailure { e ->
                        // 1001 错误码按空数据处理
                        if (e is ApiException &&
                            e.error.code == 1001) {
                            // Code 1001 is shown as an empty page with zero totals rather than as
                            // an error.
                            _response.value = BatterySwapListResponse(
                                moveCarsList = emptyList(),
                                summaryInfo = SummaryInfo(0, 0, 0, 0),
                                totalDataCount = 0,
                                totalPageCount = 0
                            )
                            _swapList.value = emptyList()
                            totalPages = 0
                        } else {
                            postError(e.message ?: "加载数据失败")
                        }
                    }
            } catch (e: Exception) {
                postError(e.message ?: "加载数据失败")
            } finally {
                // Runs after success, failure or a thrown exception, so no loading indicator stays
                // on.
                setLoading(false)
                _loading2.value = false
                isLoading = false
            }
        }
    }


}
