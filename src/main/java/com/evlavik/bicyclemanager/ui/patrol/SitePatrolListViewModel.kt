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
    private var loading7 = false
    private val items = MutableStateFlow<List<ElectronicFenceInspectionItem>?>(null)
    val itemsFlow = items.asStateFlow()

    var request =
        GetElectronicFenceInspectionListRequest(
            page = 1,
            pageSize = 20,
            plateNo = "",
            patrolStatus = null,
            faultLevel = null,
            faultId = null,
            createUserType = null,
            foundTime = null,
            batchNo = null,
            status = null,
            regionCode = null,
            startTime = null,
            endTime = null,
        )

    val pageSize = 20
    var page = 1
    private val endReached = MutableStateFlow(false)
    val endReachedFlow = endReached.asStateFlow()

    fun loadInspectionList(refresh: Boolean) {
        if (loading7) return
        viewModelScope.launch {
            try {
                loading7 = true
                setLoading(page == 1)
            val requestCopy = request.copy(page = page, pageSize = pageSize)
                val d = if (refresh) {
                    ApiManager.getElectronicFenceInspectionList2(requestCopy)
                } else {
                    ApiManager.getElectronicFenceInspectionList(requestCopy)
                }

                d.getOrNull()?.let {
                    endReached.value = page >= it.totalPage

                    if (page == 1) {
                        items.value = it.dataList
                    } else {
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
                loading7 = false
            }
        }
    }
}
