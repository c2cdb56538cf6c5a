/*
 * Sends a bind request through ApiManager and exposes the outcome as a StateFlow. The flow holds
 * null before any attempt, true on success and false on failure, and failures are also reported
 * through postError.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BindVehicleRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VehicleBindViewModel : BaseViewModel() {

    private val _bindResult = MutableStateFlow<Boolean?>(null)
    val bindResult: StateFlow<Boolean?> = _bindResult.asStateFlow()

    fun bindVehicle(request: BindVehicleRequest) {
        launchSafe {
            val result = ApiManager.bindVehicle(request)
            result.onSuccess {
                _bindResult.value = true
            }.onFailure {
                _bindResult.value = false
                // "绑定失败" is used when the exception carries no message.
                postError(it.message ?: "绑定失败")
            }
        }
    }
}
