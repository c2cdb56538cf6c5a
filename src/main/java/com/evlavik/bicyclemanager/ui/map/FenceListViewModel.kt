/*
 * Holds the map screen's fence state: a paged, filterable fence list and a fence count. On
 * creation it fetches the count into LiveData. loadFenceList builds a request from a keyword and
 * an area, fetches one page, and replaces or extends the list held in StateFlows. selectArea
 * stores the area and reloads from page one with the stored keyword.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.MutableLiveData
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.FenceListItem
import com.evlavik.bicyclemanager.network.model.FenceListRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FenceListViewModel : BaseViewModel() {
    // 围栏列表数据
    val fenceItems = MutableStateFlow<List<FenceListItem>>(emptyList())
    val fenceItemsFlow: StateFlow<List<FenceListItem>> = fenceItems.asStateFlow()

    // 当前页码
    val currentPage = MutableStateFlow(1)
    val currentPageFlow: StateFlow<Int> = currentPage.asStateFlow()

    // 总页数
    val totalPages = MutableStateFlow(1)
    val totalPagesFlow: StateFlow<Int> = totalPages.asStateFlow()

    // 搜索关键词
    val searchKeyword = MutableStateFlow("")
    val searchKeywordFlow: StateFlow<String> = searchKeyword.asStateFlow()

    // 选中的区域名称
    val selectedArea = MutableStateFlow<String?>(null)
    val selectedAreaFlow: StateFlow<String?> = selectedArea.asStateFlow()


    // 电子围栏数量数据
    val electronicFenceCount = MutableLiveData<ElectronicFenceCountResponse>()

    /**
     * Runs once per ViewModel instance. On failure it posts the error's message, or the default
     * text when the message is null.
     */
    init {

        launchSafe {
            ApiManager.getElectronicFenceCount()
                .onSuccess {
                    electronicFenceCount.value = it
                }
                .onFailure { error ->
                    postError(error.message ?: "获取围栏数据失败")
                }
        }

    }





    /**
     * 加载围栏列表
     * @param keyword 搜索关键词
     * @param areaName 区域名称（可为空）
     * @param page 页码
     * @param refresh 是否刷新（清空旧数据）
     */
    fun loadFenceList(
        keyword: String?,
        areaName: String?,
        page: Int = 1,
        refresh: Boolean = false
    ) {
        launchSafe {
            // Resetting before the request means the UI sees an empty list while the refreshed
            // page loads.
            if (refresh) {
                currentPage.value = 1
                fenceItems.value = emptyList()
            }

            val request = FenceListRequest(
                title = keyword,
                status = 999,
                fenceType = areaName,
                currentPage = page,
                pageLen = 20
            )

            val response = ApiManager.getFenceList(request)

            // Only code "1000" counts as success. Any other code leaves the page, the totals and
            // the list as they were, apart from a refresh's clearing.
            if (response.respCode == "1000") {
                val data = response.respData
                // A null totalPage is stored as 0.
                totalPages.value = data.totalPage ?: 0
                currentPage.value = page

                // 追加或替换数据
                if (refresh || page == 1) {
                    fenceItems.value = data.dataList ?: emptyList()
                } else {
                    // Appends the new page. For example, 20 items already held plus a page-2
                    // response of 20 gives 40. Page 1 replaces the list even without refresh.
                    fenceItems.value = fenceItems.value + (data.dataList ?: emptyList())
                }
            } else {
                postError("获取围栏列表失败")
            }
        }
    }

    /**
     * 选择区域
     * @param areaName 区域名称
     */
    fun selectArea(areaName: String?) {
        selectedArea.value = areaName
        // An empty stored keyword is sent as null. searchKeyword itself is not changed.
        loadFenceList(searchKeyword.value.takeIf { it.isNotEmpty() }, areaName, refresh = true)
    }


}
