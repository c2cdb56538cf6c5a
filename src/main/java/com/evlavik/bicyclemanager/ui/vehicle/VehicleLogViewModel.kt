/*
 * Holds the vehicle log list and the user list as state flows for the screen. It loads users once
 * on creation and loads log pages on request. loadVehicleLogList starts a new search on refresh or
 * while page is 1, saving the filters; otherwise it fetches the next page with the saved filters.
 * Results replace or extend the log list, and page, hasMore and isLoading track paging.
 * loadVehicleLogs reruns the search with the saved operator filters.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.network.model.VehicleLogItem
import com.evlavik.bicyclemanager.network.model.VehicleLogRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 车辆操作日志ViewModel
 */
class VehicleLogViewModel : BaseViewModel() {

    /**
     * Backing flow written only inside this class; observers read logList.
     */
    private val _logList = MutableStateFlow<List<VehicleLogItem>>(emptyList())
    val logList: StateFlow<List<VehicleLogItem>> = _logList.asStateFlow()

    private val _userList = MutableStateFlow<List<BusinessItem>>(emptyList())
    val userList: StateFlow<List<BusinessItem>> = _userList.asStateFlow()

    /**
     * Next page to request, starting at 1. It is incremented only after a successful non-null
     * response.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * isLoading guards load-more calls. hasMore becomes false when a page comes back short or the
     * total count is reached.
     */
    private var isLoading = false
    private var hasMore = true

    // 搜索条件
    private var snFilter: String = ""  // 车辆SN
    private var beginTimeFilter: String? = null  // 开始日期
    private var endTimeFilter: String? = null  // 结束日期
    private var operatorIdFilter: String? = null  // 操作人
    private var operatorFilter: String? = null  // 操作人


    /**
     * Fetches all users once when the view model is created. On failure a fixed error message is
     * posted and the user list keeps its empty initial value.
     */
    init {
        launchSafe {
            ApiManager.getAllUser().onSuccess {
                _userList.value = it.dataList
            }.onFailure {
                postError("获取失败")
            }
        }
    }


    /**
     * 加载车辆操作日志列表
     * @param refresh 是否是刷新操作
     * @param sn 车辆SN（必填，用于搜索范围）
     * @param beginTime 开始日期
     * @param endTime 结束日期
     * @param operatorUserId 操作人（可选，用于筛选）
     * @param operatorName 操作人用户名（可选，用于筛选）
     */
    fun loadVehicleLogList(refresh: Boolean, sn: String, beginTime: String?, endTime: String?, operatorUserId: String? = null, operatorName: String? = null) {
        // A non-refresh call is dropped while a load is in progress; refresh calls pass this
        // check.
        if (isLoading && !refresh) return

        launchSafe {
            // A call counts as a new search on refresh or while page is still 1, for example the
            // first call after creation.
            val isNewSearch = refresh || page == 1

            if (isNewSearch) {
                clearErrorMessage()
                page = 1
                hasMore = true
                snFilter = sn
                beginTimeFilter = beginTime
                endTimeFilter = endTime
                operatorIdFilter = operatorUserId
                operatorFilter = operatorName
            } else {
                // Load-more stops here when another load is running or the last page has been
                // reached.
                if (isLoading || !hasMore) return@launchSafe
                isLoading = true
            }

            // 如果是加载更多，使用之前保存的过滤条件
            val currentSn = if (isNewSearch) sn else snFilter
            val currentBeginTime = if (isNewSearch) beginTime else beginTimeFilter
            val currentEndTime = if (isNewSearch) endTime else endTimeFilter
            val currentOperatorId = if (isNewSearch) operatorUserId else operatorIdFilter
            val currentOperatorName = if (isNewSearch) operatorName else operatorFilter

            val request = VehicleLogRequest(
                sn = currentSn,  // 必填，用于搜索范围
                currentPage = page,
                pageLen = pageSize,
                beginTime = currentBeginTime,
                endTime = currentEndTime,
                operatorUserId = currentOperatorId,  // 可选，用于筛选
                operatorUserTitle = currentOperatorName  // 可选，用于筛选
            )
            ApiManager.getVehicleLogList(request)
                .onSuccess {
                    // A null response clears the list only for a new search; page and hasMore stay
                    // unchanged.
                    if (it == null) {
                        if (refresh || page == 1) {
                            _logList.value = emptyList()
                        }
                        isLoading = false
                    } else {
                        val list = it.dataList
                        if (refresh || page == 1) {
                            _logList.value = list
                        } else {
                            _logList.value = _logList.value + list
                        }
                        // Example: with pageSize 20 and totalCount 45, pages of 20, 20 and 5 give
                        // hasMore true, true, then false, because the last page is short.
                        hasMore = list.size == pageSize && _logList.value.size < it.totalCount
                        page++
                        isLoading = false
                    }
                }.onFailure {
                    // The list and page are kept, so a later call requests the same page again.
                    postError(it.message ?: "加载失败")
                    isLoading = false
                }
        }
    }

    /**
     * 按车辆SN与日期范围加载日志，refresh 为 false 时加载下一页
     */
    fun loadVehicleLogs(sn: String, beginTime: String, endTime: String, refresh: Boolean) {
        // Reuses the operator filters saved by the last new search, so only the SN and dates come
        // from the caller.
        loadVehicleLogList(refresh, sn, beginTime, endTime, operatorIdFilter, operatorFilter)
    }

}
