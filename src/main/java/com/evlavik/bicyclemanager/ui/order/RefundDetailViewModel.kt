/*
 * Loads one refund detail by id and exposes it as a read-only StateFlow that starts at null. A
 * successful result replaces the held value. A failure is passed to postError with the exception
 * message, or with a fixed fallback text when the message is null.
 */
package com.evlavik.bicyclemanager.ui.order

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** 退单详情 ViewModel。 */
class RefundDetailViewModel : BaseViewModel() {
    private val detailState = MutableStateFlow<RefundDetailResponse?>(null)
    val detailFlow: StateFlow<RefundDetailResponse?> = detailState.asStateFlow()

    /** 按 Id 请求退单详情。 */
    fun getRefundDetail(id: String) {
        launchSafe {
            ApiManager.getRefundDetail(mapOf("Id" to id)).fold(
                onSuccess = { detailState.value = it },
                onFailure = { postError(it.message ?: "获取退单详情失败") }
            )
        }
    }
}
