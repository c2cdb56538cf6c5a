/*
 * Loads a paged list of vehicle move batches through ApiManager and exposes it as StateFlows for
 * the UI, along with loading, has-more, total count and total page. Construction starts a first
 * refresh. A refresh restarts at page 1 and replaces the list, while a load-more appends the next
 * page. A call made while another request is in flight is dropped.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.MoveCarsBatchListRequest
import com.evlavik.bicyclemanager.network.model.MoveVehicleListInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MoveVehicleGuideListViewModel : BaseViewModel() {
    /**
     * Set while a request runs and cleared in finally, so calls arriving meanwhile return without
     * requesting.
     */
    var requesting = false
    private val _vehicleList = MutableStateFlow<List<MoveVehicleListInfo>>(emptyList())
    val vehicleListFlow = _vehicleList.asStateFlow()
    
    private val _loadingFlow = MutableStateFlow(false)
    val loadingFlow = _loadingFlow.asStateFlow()
    
    private val _hasMoreFlow = MutableStateFlow(true)
    val hasMoreFlow = _hasMoreFlow.asStateFlow()
    
    private val _totalCountFlow = MutableStateFlow(0)
    val totalCountFlow = _totalCountFlow.asStateFlow()
    
    private val _totalPageFlow = MutableStateFlow(0)
    val totalPageFlow = _totalPageFlow.asStateFlow()
    
    /**
     * Page to request next; it starts at 1 and advances only after a successful response, so a
     * failed load-more retries the same page.
     */
    var pageNum = 1
    private val pageSize = 20
    
    init {
        getMoveVehicleGuideList(true)
    }

    fun getMoveVehicleGuideList(isRefresh: Boolean) {
        if (requesting) return
        if (isRefresh) {
            pageNum = 1
            _hasMoreFlow.value = true
        }
        viewModelScope.launch {
            try {
                requesting = true
                // A refresh uses the base class loading state, while a load-more only drives
                // loadingFlow; finally clears both either way.
                if (isRefresh) {
                    setLoading(true)
                } else {
                    _loadingFlow.value = true
                }
                
                val request = MoveCarsBatchListRequest(
                    currentPage = pageNum,
                    pageLen = pageSize
                )
                val result = ApiManager.getMoveVehicleBatchList(request)
                result.onSuccess { response ->
                    val newList = response?.dataList ?: emptyList()
                    if (isRefresh) {
                        _vehicleList.value = newList

                    } else {
                        // Builds a new list so the StateFlow gets the appended result as a
                        // distinct value.
                        val currentList = _vehicleList.value.toMutableList()
                        currentList.addAll(newList)
                        _vehicleList.value = currentList
                    }
                    
                    _totalCountFlow.value = (response?.totalCount ?: 0)
                    _totalPageFlow.value = (response?.totalPage ?: 0)
                    
                    val totalPage = response?.totalPage ?: 0
                    // Checked before the increment below: pageNum 3 with totalPage 3 gives false,
                    // and a missing totalPage counts as 0, which also gives false.
                    _hasMoreFlow.value = pageNum < totalPage
                    
                    // 成功后指向下一页，加载更多时请求它
                    pageNum++
                }.onFailure { error ->
                    postError(error.message ?: "请求失败")
                }
            } catch (e: Exception) {
                postError(e.message ?: "网络异常")
            } finally {
                setLoading(false)
                _loadingFlow.value = false
                requesting = false
            }
        }
    }
}
