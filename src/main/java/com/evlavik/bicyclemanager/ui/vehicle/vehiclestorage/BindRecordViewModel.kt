/*
 * Loads paged bind records for a keyword through ApiManager.getSnList and exposes the gathered
 * list and a last-page flag as StateFlows. loadBindRecords does the work, while loadMore and
 * refresh reuse the stored keyword and the page of the last success. A busy flag drops calls made
 * while a load runs, and the base class's loading and error reporting wrap each request.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.GetSnListRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BindRecordViewModel : BaseViewModel() {

    private val _records = MutableStateFlow<List<BindRecordData>>(emptyList())
    val records: StateFlow<List<BindRecordData>> = _records.asStateFlow()

    private val _isLastPage = MutableStateFlow(false)
    val isLastPage: StateFlow<Boolean> = _isLastPage.asStateFlow()

    // 当前页码
    var currentPage = 1
        private set

    // 上次搜索关键词
    private var lastKeyword: String = ""

    // 每页数量
    val pageSize = 20

    // 是否正在加载
    private var isLoading = false

    /**
     * 加载绑定记录列表
     * @param page 页码
     * @param keyword 搜索关键词
     */
    fun loadBindRecords(page: Int, keyword: String) {
        if (isLoading) return

        viewModelScope.launch {
            try {
                setLoading(true)
                isLoading = true

                // Stored before the request, so a later loadMore or refresh reuses this keyword
                // even if this load fails.
                lastKeyword = keyword

                val request = GetSnListRequest(
                    currentPage = page,
                    pageLen = pageSize,
                    chejiahao = keyword
                )

                val result = ApiManager.getSnList(request)

                // For example, page 3 with totalPage 3 sets isLastPage to true, and page 1 with
                // totalPage 0 also counts as the last page.
                result.onSuccess { response ->
                    // 成功后才记下页码，失败时加载更多会重试该页
                    currentPage = page
                    // 判断是否是加载更多，如果是则追加数据，否则替换数据
                    if (page == 1) {
                        _records.value = response.dataList
                    } else {
                        // A new list is built because StateFlow emits only a value unequal to the
                        // old one, so changing the same list in place would not notify collectors.
                        val currentList = ArrayList(_records.value)
                        currentList.addAll(response.dataList)
                        _records.value = currentList
                    }

                    // 判断是否是最后一页
                    _isLastPage.value = page >= response.totalPage
                }

                result.onFailure { error ->
                    postError(error.message ?: "加载失败")
                }
            } catch (e: Exception) {
                postError(e.message ?: "加载失败")
            } finally {
                // Cleared in finally, so a failed or thrown request still lets the next call
                // through.
                setLoading(false)
                isLoading = false
            }
        }
    }

    /**
     * 加载下一页
     */
    fun loadMore() {
        loadBindRecords(currentPage + 1, lastKeyword)
    }

    /**
     * 按上次搜索关键词重新加载第一页
     */
    fun refresh() {
        loadBindRecords(1, lastKeyword)
    }
}
