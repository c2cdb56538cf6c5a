/*
 * Holds the detail screen's paged list state as three MutableStateFlows. Only the load closure
 * writes them, through the internal fields, and the activity reads the public read-only views.
 */
package com.evlavik.bicyclemanager.ui.stockin

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.StockInDetailItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class StockInDetailViewModel : BaseViewModel(){
    /**
     * Sent as pageLen on every request.
     */
    val PAGE_SIZE: Int = 20//一页显示的数量

    internal val stockInItems =  MutableStateFlow<List<StockInDetailItem>>(emptyList())//入库详情列表
    val  stockInItemsFlow: StateFlow<List<StockInDetailItem>> = stockInItems.asStateFlow()

    internal val totalCount =  MutableStateFlow<Int>(0)//总记录条数
    val totalCountFlow: StateFlow<Int> = totalCount.asStateFlow()

    /**
     * Starts at 1 and changes only after a page loads successfully.
     */
    internal val pageNumber =  MutableStateFlow<Int>(1)//页面号
    val pageNumberFlow: StateFlow<Int> = pageNumber.asStateFlow()




    fun loadStockInDetailList(
        pageNum :Int,
        searchKeyword: String)
    {
            // searchKeyword carries the activity's orderNo, and each call starts a separate
            // coroutine through launchSafe.
            launchSafe { StockInDetailViewModelLoadStockInDetailListClosure(pageNum, this, searchKeyword).invoke() }
    }
}
