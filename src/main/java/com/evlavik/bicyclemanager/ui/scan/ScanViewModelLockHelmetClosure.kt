/*
 * Sends sn and the coordinates as strings to lockHelmet. Success posts the fixed message 关头盔锁成功 to
 * _damageCheckState, and failure goes to postError with a fallback text.
 */
package com.evlavik.bicyclemanager.ui.scan

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.CarGpsRequest

/**
 * Closes the helmet lock of the scanned vehicle and reports the result.
 */
internal class ScanViewModelLockHelmetClosure(
    private val longitude: Double,
    private val latitude: Double,
    private val viewModel: ScanViewModel,
    private val sn: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = ApiManager.lockHelmet(CarGpsRequest(sn, latitude.toString(), longitude.toString()))
        result.onSuccess {
            // Reset to null first, so a repeat of the same message is still a change.
            viewModel._damageCheckState.value = null
            viewModel._damageCheckState.value = "关头盔锁成功"
        }.onFailure {
            viewModel.postError(it.message ?: "关头盔锁失败")
        }
    }
}
