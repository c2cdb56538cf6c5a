/*
 * Loads one battery swap detail by id and exposes it as a read-only state flow, reporting loading
 * and errors through the base view model.
 */
package com.evlavik.bicyclemanager.ui.battery

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BatterySwapDetail
import com.evlavik.bicyclemanager.network.model.BatterySwapDetailRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 换电详情 ViewModel
 */
class BatterySwapDetailViewModel : BaseViewModel() {
    /**
     * Null until a successful response replaces it.
     */
    private val mutableDetail = MutableStateFlow<BatterySwapDetail?>(null)
    val detail = mutableDetail.asStateFlow()

    fun loadBatterySwapDetail(id: String) {
        viewModelScope.launch {
            setLoading(true)
            try {
                val request = BatterySwapDetailRequest(id)
                val result = ApiManager.getBatterySwapDetail(request)

                // A failed result keeps the previous detail and posts its message, falling back to
                // a fixed text when the message is null.
                result.onSuccess { detailResponse ->
                    mutableDetail.value = detailResponse
                }.onFailure { error ->
                    postError(error.message ?: "获取换电详情失败")
                }
            } catch (e: Exception) {
                postError(e.message ?: "获取换电详情失败")
            } finally {
                // Runs after success, failure or a thrown exception, so the loading state is
                // always cleared.
                setLoading(false)
            }
        }
    }
}
