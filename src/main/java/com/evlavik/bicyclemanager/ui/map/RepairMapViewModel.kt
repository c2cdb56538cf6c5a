/*
 * Fetches map screen data from ApiManager and exposes it as read-only StateFlows plus one
 * LiveData. Service areas, repair item types and fence map data are each requested once in their
 * own coroutine when the view model is created. The repair map list is fetched only when
 * loadRepairMapList is called. Failures go to postError, with a fixed fallback message when the
 * error carries none.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.ElectronicFenceServiceListResponse
import com.evlavik.bicyclemanager.network.model.FaultPartItem
import com.evlavik.bicyclemanager.network.model.RepairMapListRequest
import com.evlavik.bicyclemanager.network.model.RepairMapListResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RepairMapViewModel : BaseViewModel() {

    private val apiManager = ApiManager

    // 使用StateFlow管理响应式状态
    private val _repairMapListState = MutableStateFlow<RepairMapListResponse?>(null)
    val repairMapListFlow = _repairMapListState.asStateFlow()

    private val _repairItemTypes = MutableStateFlow<List<FaultPartItem>>(emptyList())
    val repairItemTypesFlow = _repairItemTypes.asStateFlow()

    private val _serviceAreaState = MutableStateFlow<ElectronicFenceServiceListResponse?>(null)
    val serviceAreaFlow = _serviceAreaState.asStateFlow()

    val electronicFenceMapList = MutableLiveData<ElectronicFenceMapListResponse>()

    init {
        // ViewModel初始化时，开启一个协程来获取服务区信息
        viewModelScope.launch {
            // This is the only request with a try block, so an exception thrown by this call is
            // reported with a network-failure prefix.
            try{
                val result = apiManager.getElectronicFenceServiceList()
                result.onSuccess {
                    _serviceAreaState.value = it
                }.onFailure {
                    postError(it.message ?: "获取服务区信息失败")
                }
            } catch (e: Exception) {
                postError("网络请求失败: ${e.message}")
            } finally {
                // This runs after success, failure or a thrown exception, so loading is cleared
                // however this request ends.
                setLoading(false)
            }
        }

        viewModelScope.launch {
            val result = apiManager.getRepairItemTypes()

            result.onSuccess {
                // Only dataList is kept, so the flow stays an empty list until this request
                // succeeds.
                _repairItemTypes.value = it.dataList
            }.onFailure {
                postError(it.message ?: "获取维修项目类型失败")
            }
        }

        launchSafe {
            val res = apiManager.getElectronicFenceMapList()
            res.onSuccess { electronicFenceMapList.value = it }
               .onFailure { postError(it.message ?: "获取围栏数据失败") }
        }
    }

    /**
     * userType and repairTag go into the request unchanged. Each call starts its own coroutine, so
     * overlapping calls can finish in any order.
     */
    fun loadRepairMapList(userType: String, repairTag: String) {
        viewModelScope.launch {
            // The old list is cleared before the request, so collectors see null while it is
            // pending. A failed request also leaves the list at null.
            setLoading(true)
            // 清空状态
            _repairMapListState.value = null

            val result = apiManager.getRepairMapList(RepairMapListRequest(userType, repairTag))
            result.onSuccess {
                _repairMapListState.value = it
            }.onFailure {
                postError(it.message ?: "获取维修地图列表失败")
            }
            // This is reached after either outcome, because both callbacks only assign state or
            // post an error.
            setLoading(false)
        }
    }
}
