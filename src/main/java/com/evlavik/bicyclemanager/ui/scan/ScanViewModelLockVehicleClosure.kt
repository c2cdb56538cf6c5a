/*
 * Calls lockVehicle with sn, longitude and latitude as separate strings rather than a
 * CarGpsRequest. Success posts 关锁成功 to _damageCheckState and failure goes to postError.
 */
package com.evlavik.bicyclemanager.ui.scan

import com.evlavik.bicyclemanager.network.ApiManager

/**
 * Locks the scanned vehicle and reports the result.
 */
internal class ScanViewModelLockVehicleClosure(
    private val longitude: Double,
    private val latitude: Double,
    private val viewModel: ScanViewModel,
    private val sn: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = ApiManager.lockVehicle(sn, longitude.toString(), latitude.toString())
        result.onSuccess {
            // Reset first so repeated locks still change the value.
            viewModel._damageCheckState.value = null
            viewModel._damageCheckState.value = "关锁成功"
        }.onFailure {
            viewModel.postError(it.message ?: "关锁失败")
        }
    }
}
