/*
 * Holds paged move-car records and their page and record totals as StateFlows, and fills them from
 * ApiManager. search swaps personScore into the filter and reloads page 1. loadMoveCarList runs
 * one request at a time in viewModelScope. It replaces the list for page 1 and appends for later
 * pages.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.GetMoveCarManagementListRequest
import com.evlavik.bicyclemanager.network.model.MoveCarManagementRecord
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MoveCarManagementViewModel : BaseViewModel() {

    private val _records = MutableStateFlow<List<MoveCarManagementRecord>>(emptyList())
    val records: StateFlow<List<MoveCarManagementRecord>> = _records.asStateFlow()

    private val _totalPages = MutableStateFlow(0)
    val totalPages: StateFlow<Int> = _totalPages.asStateFlow()

    private val _totalCount = MutableStateFlow(0)
    val totalCount: StateFlow<Int> = _totalCount.asStateFlow()

    /**
     * Guard read at the top of loadMoveCarList. It is set inside the coroutine and cleared in
     * finally, so a failed or cancelled request still frees the next load.
     */
    @JvmField var isLoading = false
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()
    /**
     * Set to the requested page before the call, so it moves forward even when that page fails.
     */
    var currentPage = 1
    var filterParams = MoveCarFilterParams()

    fun search(userKey: String) {
        // copy keeps every other filter. If a load is already running, the reload below is
        // skipped, but the new personScore stays for the next load.
        filterParams = filterParams.copy(personScore = userKey)
        loadMoveCarList(1)
    }

    fun loadMoveCarList(page: Int) {
        if (isLoading) return

        viewModelScope.launch {
            // Only page 1 requests the spinner; appending later pages does not.
            setLoading(page == 1)  // 下拉初始化(page=1)显示菊花
            isLoading = true
            currentPage = page

            try {
                // The request is built from one snapshot of the filter.
                val params = filterParams
                val request = GetMoveCarManagementListRequest(
                    id = params.id,
                    currentPage = page,
                    pageLen = "20",
                    sn = params.sn,
                    auditStatus = params.auditStatus,
                    auditStatusTitle = params.auditStatusTitle,
                    openBeginTime = params.openBeginTime,
                    openEndTime = params.openEndTime,
                    lockBeginTime = params.lockBeginTime,
                    lockEndTime = params.lockEndTime,
                    userRealName = params.userRealName,
                    userTel = params.userTel,
                    noOrderTimeMin = params.noOrderTimeMin,
                    noOrderTimeMax = params.noOrderTimeMax,
                    personScore = params.personScore,
                    changeBatteryStatus = params.changeBatteryStatus
                )

                // Returned failures go to onFailure, while thrown exceptions reach the catch
                // below.
                ApiManager.getMoveCarManagementList(request).fold(
                    onSuccess = { response ->
                        val list = response?.dataList ?: emptyList()
                        if (page == 1) {
                            _records.value = list
                        } else {
                            // Example: with 20 records held and 20 more on page 2, a new 40-item
                            // list is assigned. A null response counts as an empty page with
                            // totals of 0.
                            val current = _records.value.toMutableList()
                            current.addAll(list)
                            _records.value = current
                        }
                        _totalPages.value = response?.totalPage ?: 0
                        _totalCount.value = response?.totalCount ?: 0
                    },
                    onFailure = { error ->
                        postError(error.message ?: "加载挪车记录失败")
                    }
                )
            } catch (e: Exception) {
                postError(e.message ?: "网络请求失败")
            } finally {
                // finally runs on success, failure, exception and cancellation, so the guard and
                // loading state are always reset.
                setLoading(false)
                isLoading = false
                _loading.value = false
            }
        }
    }

}
