/*
 * Loads the first page of stock-in orders for a date range and exposes the rows, the total count
 * and the page number as StateFlows. Each call sends page 1 with a fixed page length and replaces
 * all three values on success. On failure, an API error with code 1099 clears the list, other API
 * errors leave the state unchanged without reporting, and any other exception is posted as an
 * error message.
 */
package com.evlavik.bicyclemanager.ui.stockin

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.exception.ApiException
import com.evlavik.bicyclemanager.network.model.StockInItem
import com.evlavik.bicyclemanager.network.model.StockInListRequest
import com.evlavik.bicyclemanager.network.model.StockInListResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StockInListViewModel : BaseViewModel() {

    private val _stockInList = MutableStateFlow<List<StockInItem>>(emptyList())
    val stockInListFlow: StateFlow<List<StockInItem>> = _stockInList.asStateFlow()

    private val _totalCount = MutableStateFlow(0)
    val totalCountFlow: StateFlow<Int> = _totalCount.asStateFlow()

    private val _pageNo = MutableStateFlow(1)
    val pageNoFlow: StateFlow<Int> = _pageNo.asStateFlow()

    /**
     * Every request asks for this many rows, always starting from page 1.
     */
    private val pageSize = 10

    /**
     * 加载入库单列表
     * @param createTimeStartStr 开始日期（格式：yyyy-MM-dd）
     * @param createTimeEndStr 结束日期（格式：yyyy-MM-dd）
     */
    fun loadStockInList(createTimeStartStr: String, createTimeEndStr: String) {
        launchSafe {
            val request = StockInListRequest(
                currentPage = 1,
                pageLen = pageSize,
                startTime = createTimeStartStr,
                endTime = createTimeEndStr
            )

            ApiManager.getStockInList(request)
                .onSuccess { data: StockInListResponse ->
                    _stockInList.value = data.dataList
                    _totalCount.value = data.totalCount
                    // Resets the page to 1 so it matches the page that was just requested.
                    _pageNo.value = 1
                }
                .onFailure { e ->
                    if (e is ApiException) {
                        // Clears the rows only for this error code. Other ApiException codes keep
                        // the previous rows and post no message.
                        if (e.error.code == 1099) {
                            _stockInList.value = emptyList()
                        }
                        return@onFailure
                    }

                    // Reached only for exceptions that are not ApiException. The fixed fallback
                    // text is used when the exception has no message.
                    postError(e.message ?: "加载入库列表失败")
                }
        }
    }
}
