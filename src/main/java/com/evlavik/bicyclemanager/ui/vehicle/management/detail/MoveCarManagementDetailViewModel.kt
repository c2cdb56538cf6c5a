/*
 * Loads one MoveCarManagementDetailResponse by id through launchSafe and publishes it on
 * moveCarDetail. A failure leaves the previous value in place and goes to postError with a
 * fallback message.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management.detail

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.MoveCarManagementDetailRequest
import com.evlavik.bicyclemanager.network.model.MoveCarManagementDetailResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 挪车审核详情
 */
class MoveCarManagementDetailViewModel : BaseViewModel() {

    private val _moveCarDetail = MutableStateFlow<MoveCarManagementDetailResponse?>(null)
    /**
     * Null until the first successful load.
     */
    val moveCarDetail: StateFlow<MoveCarManagementDetailResponse?> = _moveCarDetail.asStateFlow()

    fun loadMoveCarDetail(id: String) = launchSafe {
        ApiManager.getMoveCarManagementDetail(MoveCarManagementDetailRequest(id))
            .onSuccess { _moveCarDetail.value = it }
            .onFailure { postError(it.message ?: "获取挪车详情失败") }
    }
}
