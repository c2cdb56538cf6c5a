/*
 * Holds the heat-map screen state: heat points, store list, radius type, date range and a loading
 * flag. Construction loads heat data with the current dates, which are null at first, and fetches
 * the store list once. loadHeatData can be called again after the dates or radius change, because
 * it reads them at call time.
 */
package com.evlavik.bicyclemanager.ui.heatmap

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.HeatDataPoint
import com.evlavik.bicyclemanager.network.model.HeatDataRequest
import com.evlavik.bicyclemanager.network.model.HeatStoreData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HeatMapViewModel : BaseViewModel() {
    
    private val _heatData = MutableStateFlow<List<HeatDataPoint>>(emptyList())
    val heatData: StateFlow<List<HeatDataPoint>> = _heatData.asStateFlow()
    
    private val _storeList = MutableStateFlow<List<HeatStoreData>>(emptyList())
    val storeList: StateFlow<List<HeatStoreData>> = _storeList.asStateFlow()
    
    /**
     * Starts at 1 and is sent as the request's type field. It is public and mutable so the screen
     * can change it before reloading.
     */
    val mutableRadius = MutableStateFlow(1)
    val radius: StateFlow<Int> = mutableRadius.asStateFlow()
    
    val mutableStartDate = MutableLiveData<Date?>()
    val startDate: MutableLiveData<Date?> = mutableStartDate
    
    val mutableEndDate = MutableLiveData<Date?>()
    val endDate: MutableLiveData<Date?> = mutableEndDate
    
    val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()
    
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    
    init {
        loadHeatData()
        // 加载门店列表，失败时只打印异常
        viewModelScope.launch {
            // Failures are caught both as a failed Result and as thrown exceptions. Either way the
            // store list stays as it was, empty at first.
            try {
                val result = ApiManager.getHeatStoreList()
                result.onSuccess { response ->
                    _storeList.value = response.heatData
                }.onFailure { e ->
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    fun loadHeatData() {
        // The dates are read before launching, so a change made after this call does not affect
        // the request in flight.
        val start = mutableStartDate.value
        val end = mutableEndDate.value
        viewModelScope.launch {
            mutableLoading.value = true
            try {
                val result = ApiManager.getHeatData(
                    HeatDataRequest(
                        startDateTime = start?.let { dateFormat.format(it) },
                        endDateTime = end?.let { dateFormat.format(it) },
                        type = mutableRadius.value
                    )
                )
                result.onSuccess { response ->
                    _heatData.value = response.heatData
                }.onFailure { e ->
                    postError(e.message ?: "获取热力图数据失败")
                }
            } finally {
                mutableLoading.value = false
            }
        }
    }
}
