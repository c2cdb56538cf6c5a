/*
 * Sends a CarGpsRequest of sn, latitude and longitude to unlockVehicle. Success posts 开锁成功 to
 * _damageCheckState and failure goes to postError.
 */
package com.evlavik.bicyclemanager.ui.scan

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.CarGpsRequest

/**
 * Unlocks the scanned vehicle and reports the result.
 */
internal class ScanViewModelUnlockVehicleClosure(
    private val longitude: Double,
    private val latitude: Double,
    private val viewModel: ScanViewModel,
    private val sn: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = ApiManager.unlockVehicle(CarGpsRequest(sn, latitude.toString(), longitude.toString()))
        result.onSuccess {
            // Null first, so a second unlock with the same message still changes the value.
            viewModel._damageCheckState.value = null
            viewModel._damageCheckState.value = "开锁成功"
        }.onFailure {
            viewModel.postError(it.message ?: "开锁失败")
        }
    }
}
