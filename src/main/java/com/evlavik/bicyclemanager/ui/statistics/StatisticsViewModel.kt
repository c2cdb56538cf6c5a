/*
 * Loads the index statistics in viewModelScope and exposes them through a read-only StateFlow.
 * Loading is switched on before the request and always switched off in finally, and any failure
 * goes to postError.
 */
package com.evlavik.bicyclemanager.ui.statistics

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.IndexSummaryResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class StatisticsViewModel : BaseViewModel() {
    
    /**
     * Stays null until the first successful load, and a later failure leaves the previous summary
     * in place.
     */
    private val _summary = MutableStateFlow<IndexSummaryResponse?>(null)
    val summary: StateFlow<IndexSummaryResponse?> = _summary.asStateFlow()
    
    /**
     * 加载首页统计数据
     */
    fun loadIndexSummary() {
        viewModelScope.launch {
            setLoading(true)
            try {
                val result = ApiManager.getIndexSummary()
                if (result.isSuccess) {
                    _summary.value = result.getOrNull()
                } else {
                    postError(result.exceptionOrNull()?.message ?: "获取统计数据失败")
                }
            } catch (e: Exception) {
                // Handles exceptions thrown by the call itself, as opposed to a failed result.
                // Both paths fall back to a fixed message when the exception has none.
                postError(e.message ?: "网络请求失败")
            } finally {
                setLoading(false)
            }
        }
    }
}
