/*
 * Fetches one page of stock-in detail items for an order and writes the result into the ViewModel.
 * On success, page 1 replaces the list and later pages append to it, then totalCount and
 * pageNumber are set in that order. Failures post an error, except code 1099, which only clears
 * the list on page 1.
 */
package com.evlavik.bicyclemanager.ui.stockin

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.exception.ApiException
import com.evlavik.bicyclemanager.network.model.StockInDetailRequest

internal class StockInDetailViewModelLoadStockInDetailListClosure(
    private val pageNum: Int,
    private val viewModel: StockInDetailViewModel,
    private val searchKeyword: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val request = StockInDetailRequest(
            currentPage = pageNum,
            pageLen = viewModel.PAGE_SIZE,
            orderNo = searchKeyword
        )
        ApiManager.getStockInDetailList(request)
            .onSuccess { response ->
                if (pageNum == 1) {
                    viewModel.stockInItems.value = emptyList()
                    viewModel.stockInItems.value = response.dataList
                } else {
                    // For example, 20 loaded items plus a 20-item page give 40.
                    viewModel.stockInItems.value = viewModel.stockInItems.value + response.dataList
                }
                viewModel.totalCount.value = response.totalCount
                // Set last, so a failed page leaves the number at the last good page.
                viewModel.pageNumber.value = pageNum
            }.onFailure { e ->
                if (e is ApiException && e.error.code == 1099) {
                    // 1099: 首页无数据时清空列表
                    if (pageNum == 1) {
                        viewModel.stockInItems.value = emptyList()
                    }
                } else {
                    // Used when the exception carries no message.
                    viewModel.postError(e.message ?: "加载入库详情失败")
                }
            }
    }
}
