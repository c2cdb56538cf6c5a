/*
 * Loads a vehicle's track points for a serial number and exposes them as a StateFlow that starts
 * empty.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.PointLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class CarHistoryViewModel : BaseViewModel(){

    private val _carHistory = MutableStateFlow<List<PointLocation>>(emptyList())
    val carHistory: StateFlow<List<PointLocation>> = _carHistory

    fun getCarHistoryList(sn: String) {
        launchSafe {
            // Success replaces the whole list; failure keeps the previous list and posts the
            // exception message, or a fixed fallback text when the message is null.
            ApiManager.getCarHistory(sn).fold(
                onSuccess = { point ->
                    _carHistory.value = point
                },
                onFailure = {
                    postError(it.message ?: "获取轨迹信息失败")
                }
            )
        }
    }
}
