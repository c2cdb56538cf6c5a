/*
 * Fetches the next history page for the view model and appends it to the current records. pageNo
 * is raised before the request and lowered again if the request fails.
 */
package com.evlavik.bicyclemanager.ui.battery.replace

import com.evlavik.bicyclemanager.network.ApiManager

internal class BatteryReplaceHistoryViewModelLoadMoreDataClosure(
    private val model: BatteryReplaceHistoryViewModel,
    private val sn: String,
    private val useNetday: Boolean
) : suspend () -> Unit {
    override suspend fun invoke() {
        model.pageNo++
        val request = model.listRequest.copy(currentPage = model.pageNo, sn = sn)

        val result = if (useNetday) {
            ApiManager.getBatteryReplaceList(request)
        } else {
            ApiManager.getMoveCarsList(request)
        }

        result.onSuccess { data ->
            val safeData = data
            if (safeData != null) {
                val currentList = model._records.value.toMutableList()
                currentList.addAll(safeData.dataList)
                model._records.value = currentList
                // totalPage is not read from this response, so the value from the last loadData
                // decides; for example, page 3 of 3 turns hasMore off. A null body leaves the
                // raised pageNo in place.
                model._hasMore.value = model.pageNo < model.totalPage
            }
        }.onFailure { e ->
            model.postError(e.message ?: "加载更多数据失败")
            model.pageNo-- // 回退页码
        }
    }
}
