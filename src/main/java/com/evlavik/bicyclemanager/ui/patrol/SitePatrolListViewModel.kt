/*
 * Pages through inspection records for the list screen, using the electronic fence endpoint or the
 * car endpoint on each call. loadInspectionList fetches the current page with the stored filter,
 * then replaces or appends items, advances page and updates endReached. updateFilter swaps the
 * filter and resets paging, so the next load starts over from page one.
 */
package com.evlavik.bicyclemanager.ui.patrol

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.exception.ApiException
import com.evlavik.bicyclemanager.network.model.ElectronicFenceInspectionItem
import com.evlavik.bicyclemanager.network.model.GetElectronicFenceInspectionListRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SitePatrolListViewModel : BaseViewModel() {
    /**
     * Checked on entry so that a call made while a load is running is dropped, and cleared in
     * finally.
     */
    private var isRequesting = false
    /**
     * Null before any response, while an empty list means page one came back empty or with code
     * 1099.
     */
    private val items = MutableStateFlow<List<ElectronicFenceInspectionItem>?>(null)
    val itemsFlow = items.asStateFlow()

    var request = GetElectronicFenceInspectionListRequest()

    val pageSize = 20
    var page = 1
    private val endReached = MutableStateFlow(false)
    val endReachedFlow = endReached.asStateFlow()

    fun loadInspectionList(isSitePatrol: Boolean) {
        if (isRequesting) return
        viewModelScope.launch {
            try {
                isRequesting = true
                // The loading indicator shows only for page one, so later pages load without it.
                setLoading(page == 1)
            // Page and page size go only into this copy, so request itself carries just the filter
            // fields.
            val requestCopy = request.copy(currentPage = page, pageLen = pageSize)
                val d = if (isSitePatrol) {
                    ApiManager.getElectronicFenceInspectionList(requestCopy)
                } else {
                    ApiManager.getCarInspectionList(requestCopy)
                }

                d.getOrNull()?.let {
                    // For example, page 3 with totalPage 3 marks the end, and page stays 3 because
                    // the increment below is skipped.
                    endReached.value = page >= it.totalPage

                    if (page == 1) {
                        items.value = it.dataList
                    } else {
                        // Later pages are appended to what is already shown, with null treated as
                        // no rows.
                        items.value = (items.value ?: emptyList()) + it.dataList
                    }

                    if (page < it.totalPage) {
                        page++
                    }
                }

                d.exceptionOrNull()?.let {
                    if (it is ApiException) {
                        // Error code 1099 is handled as an empty result / end of the list
                        if (it.error.code == 1099) {
                            // On page one the list becomes empty so the screen shows its empty
                            // view, while on later pages the loaded rows are kept.
                            if (page == 1) {
                                items.value = emptyList()
                            }
                            endReached.value = true
                        } else {
                            postError(it.message ?: "获取数据失败")
                        }
                    } else {
                        postError(it.message ?: "获取数据失败")
                    }
                }
            } catch (e: Exception) {
                postError(e.message ?: "网络请求失败")
            } finally {
                setLoading(false)
                isRequesting = false
            }
        }
    }

    /**
     * Identical to loadInspectionList, because the page it fetches depends only on the page field.
     */
    fun loadMoreInspectionList(isSitePatrol: Boolean) = loadInspectionList(isSitePatrol)

    /**
     * 更新筛选条件（未传的条件保持不变），从第一页重新加载
     */
    fun updateFilter(
        auditStatus: String? = request.auditStatus,
        orderNo: String? = request.orderNo,
        operatorUserName: String? = request.userName,
        operatorUserTel: String? = request.userTel,
        electronicFenceTitle: String? = request.electronicFenceTitle,
        startTime: String? = request.inspectionTimeStart,
        endTime: String? = request.inspectionTimeEnd
    ) {
        request = request.copy(
            auditStatus = auditStatus,
            orderNo = orderNo,
            userName = operatorUserName,
            userTel = operatorUserTel,
            electronicFenceTitle = electronicFenceTitle,
            inspectionTimeStart = startTime,
            inspectionTimeEnd = endTime
        )
        // Resetting page and endReached makes the next load fetch page one and replace items
        // instead of appending to them.
        page = 1
        endReached.value = false
    }
}
