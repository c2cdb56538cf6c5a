/*
 * Loads a single battery swap review record by id and exposes it as a StateFlow for the detail
 * screen.
 */
package com.evlavik.bicyclemanager.ui.battery.management.detail

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BatterySwapManagementDetailResponse
import com.evlavik.bicyclemanager.network.model.MoveCarManagementDetailRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 换电审核详情
 */
class BatterySwapManagementDetailViewModel : BaseViewModel() {

    /**
     * Null until the first successful load.
     */
    private val _detailState = MutableStateFlow<BatterySwapManagementDetailResponse?>(null)
    val detailState: StateFlow<BatterySwapManagementDetailResponse?> = _detailState.asStateFlow()

    /**
     * The id is wrapped in a MoveCarManagementDetailRequest; on failure the error message is
     * posted, or "获取换电详情失败" when the message is null.
     */
    fun loadMoveCarDetail(id: String) = launchSafe {
        ApiManager.getBatterySwapManagementDetail(MoveCarManagementDetailRequest(id))
            .onSuccess { _detailState.value = it }
            .onFailure { postError(it.message ?: "获取换电详情失败") }
    }
}
