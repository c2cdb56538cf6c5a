/*
 * Runs one statistics request for the view model through launchSafe and changes the view model's
 * internal state directly. On success it stores totalPages and either replaces or extends the item
 * list; on failure it posts the error message. In either case it then clears the loading flags and
 * isRequesting, and starts any refresh that was queued during the load.
 */
package com.evlavik.bicyclemanager.ui.statistics

import com.evlavik.bicyclemanager.network.model.SiteStatisticsRequest

// Loads one page of site statistics; a refresh starts again from the first page
internal class SiteStatisticsViewModelLoadSiteStatisticsClosure(
    private val isRefresh: Boolean,
    private val viewModel: SiteStatisticsViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        with(viewModel) {
            if (isRefresh){
                itemsState.value = null
                loadingState.value = true
                currentPage = 1
            }else{
                setLoading(true)
            }

            // An empty keyword is sent as a null title.
            val params = SiteStatisticsRequest(
                currentPage = currentPage,
                pageLen = pageSize,
                dataType = this.dataType,
                beginTime = this.startDate,
                endTime = this.endDate,
                title = keyword.takeIf { it.isNotEmpty() }
            )
            val result = apiManager.getSiteStatistics(params)
            result.getOrNull()?.let { response ->
                totalPages = response.totalPage
                // A non-refresh load of page 1 also replaces the list.
                if (isRefresh || currentPage == 1) {
                    itemsState.value = response.dataList
                } else {
                    // If the list is null, it stays null and this page is not added.
                    itemsState.value = itemsState.value?.toMutableList()?.apply {
                        addAll(response.dataList)
                    }
                }
            }
            result.exceptionOrNull()?.let { e ->
                postError(e.message ?: "请求失败")
            }
            setLoading(false)
            loadingState.value = false
            // This must be cleared before the queued refresh below, or that call would only queue
            // itself again.
            isRequesting = false
            if (refreshPending) {
                refreshPending = false
                loadSiteStatistics(true)
            }
        }
    }
}
