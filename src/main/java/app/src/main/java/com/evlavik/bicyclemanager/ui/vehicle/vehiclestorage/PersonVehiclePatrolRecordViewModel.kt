/*
 * Holds paging state for patrol inspection records and exposes the response, the accumulated list,
 * the load-more flag and the has-more flag as read-only StateFlows for collectors.
 * loadPersonVehiclePatrolStatistics either starts a fresh query at page 1 or requests the next
 * page and appends its results. queryFlag selects which ApiManager list endpoint is called.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.exception.ApiException
import com.evlavik.bicyclemanager.network.model.CarInspection
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolListRequest
import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PersonVehiclePatrolRecordViewModel : BaseViewModel() {
    val responseState = MutableStateFlow<PersonVehiclePatrolResponse?>(null)
    val responseFlow: StateFlow<PersonVehiclePatrolResponse?> = responseState.asStateFlow()
    /**
     * 1-based page counter, sent as currentPage; changed before the coroutine launches.
     */
    var pageNo = 1
    var totalPages = 1
    val pageSize = 20

    val loadingState = MutableStateFlow(false)
    val loadingMore: StateFlow<Boolean> = loadingState.asStateFlow()

    val hasMoreState = MutableStateFlow(true)
    val hasMore: StateFlow<Boolean> = hasMoreState.asStateFlow()

    val listState = MutableStateFlow<List<CarInspection>>(emptyList())
    val list: StateFlow<List<CarInspection>> = listState.asStateFlow()

    var startDate = ""
    var endDate = ""
    var userId = ""
    var queryFlag: Boolean = true // true = 人车查询 false = 巡查点查询

    fun loadPersonVehiclePatrolStatistics(
        startDate: String,
        endDate: String,
        userId: String,
        queryFlag: Boolean,
        loadCommand: Boolean,
    ) {
        // A fresh query records the filters in the fields and resets paging, but the request below
        // is built from this call's arguments in both branches.
        if (loadCommand) {
            pageNo = 1
            this.startDate = startDate
            this.endDate = endDate
            this.userId = userId
            this.queryFlag = queryFlag
            hasMoreState.value = true
        } else {
            pageNo++
        }
        viewModelScope.launch {
            if (loadCommand) {
                setLoading(true)
            } else {
                loadingState.value = true
            }
            val request = PersonVehiclePatrolListRequest(
                userId = userId,
                startTime = startDate,
                endTime = endDate,
                currentPage = pageNo,
                pageLen = pageSize
            )
            val result = when {
                queryFlag -> ApiManager.getCarInspectionInfoList(request)
                else -> ApiManager.getSiteInspectionInfoList(request)
            }
            try {
                result
                    .onSuccess {
                        responseState.value = it
                        // Ceiling division, e.g. 45 records with pageSize 20 gives (45 + 19) / 20
                        // = 3 pages; a count of 0 still yields 1 page.
                        totalPages = if (it.totalDataCount > 0)
                            (it.totalDataCount + pageSize - 1) / pageSize
                        else 1
                        val newList = it.carInspectionList ?: emptyList()
                        // A fresh query replaces the list; paging concatenates into a new list, so
                        // StateFlow sees a changed value and emits.
                        listState.value =
                            if (loadCommand) newList
                            else listState.value + newList
                        // On page 3 of 3 this becomes false, which marks the end of paging.
                        hasMoreState.value = pageNo < totalPages
                    }.onFailure {
                        // Undoes the earlier increment so that the next load-more call requests
                        // the same page again.
                        if (!loadCommand) pageNo--
                        // 1001: no data for this query
                        if (it is ApiException && it.error.code == 1001) {
                            // On this code the visible list is cleared and paging is closed for
                            // both fresh and paging calls.
                            listState.value = emptyList()
                            totalPages = 0
                            hasMoreState.value = false
                        }
                        postError(it.message ?: "加载数据失败")
                    }
            } catch (ex: Exception) {
                postError(ex.message ?: "加载数据失败")
            } finally {
                // Fresh queries signal progress through BaseViewModel's setLoading and paging
                // through loadingMore, so finally clears the same indicator that the launch set.
                if (loadCommand) {
                    setLoading(false)
                } else {
                    loadingState.value = false
                }
            }
        }
    }
}
