/*
 * Holds paged vehicle-move records for the list screen and exposes them as read-only StateFlows.
 * loadMoveCarsStatistics either resets paging and stores new filters (refresh) or requests the
 * next page with the stored ones, launching the call in viewModelScope. On success it stores the
 * response, replaces or extends the vehicle list, and updates hasMore and the page counter. Failed
 * results and thrown exceptions go to postError, and the loading flag is cleared in finally on
 * every path.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.MoveVehicleInfo
import com.evlavik.bicyclemanager.network.model.MoveVehicleInfoListResponse
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MoveVehicleListViewModel : BaseViewModel() {
    private val responseState = MutableStateFlow<MoveVehicleInfoListResponse?>(null)
    val response: StateFlow<MoveVehicleInfoListResponse?> = responseState.asStateFlow()

    private val vehiclesState = MutableStateFlow<List<MoveVehicleInfo>>(emptyList())
    val vehicles: StateFlow<List<MoveVehicleInfo>> = vehiclesState.asStateFlow()

    val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()

    val hasMoreState = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = hasMoreState.asStateFlow()

    private var page = 1
    private val pageSize = 20
    var startDate = ""
    var endDate = ""
    var userId = ""

    /**
     * When refresh is false, the passed startDate, endDate and userId are ignored, and the stored
     * filters and current page are used.
     */
    fun loadMoveCarsStatistics(startDate: String, endDate: String, userId: String, refresh: Boolean) {
        if (refresh) {
            this.page = 1
            this.startDate = startDate
            this.endDate = endDate
            this.userId = userId
            this.hasMoreState.value = true
        }

        viewModelScope.launch {
            try {
                if (refresh) {
                    // Refreshes go through setLoading, while page appends only toggle
                    // loadingState.
                    setLoading(true)
                } else {
                    loadingState.value = true
                }
                val request = PersonVehiclePatrolListRequest(
                    currentPage = page,
                    pageLen = pageSize,
                    userId = userId,
                    startTime = startDate,
                    endTime = endDate
                )
                val result = ApiManager.getMoveCarsInfoList(request)
                result.onSuccess { response ->
                    responseState.value = response
                    if (refresh) {
                        vehiclesState.value = response.moveCarsList
                    } else {
                        // Builds a new list rather than mutating the held one, since StateFlow
                        // emits only when the assigned value differs.
                        val current = vehiclesState.value.toMutableList()
                        current.addAll(response.moveCarsList)
                        vehiclesState.value = current
                    }

                    // Example: with pageSize 20, page 3 of totalPageCount 3 returning 20 items
                    // gives 3 < 3 false, so hasMore is false and page stays 3; any page under 20
                    // items also ends paging.
                    hasMoreState.value = response.moveCarsList.size >= pageSize && page < response.totalPageCount
                    if (hasMoreState.value) page++
                }.onFailure {
                    postError(it.message ?: "加载数据失败")
                }
            } catch (e: Exception) {
                postError(e.message ?: "加载数据失败")
            } finally {
                if (refresh) {
                    setLoading(false)
                } else {
                    loadingState.value = false
                }
            }
        }
    }
}
