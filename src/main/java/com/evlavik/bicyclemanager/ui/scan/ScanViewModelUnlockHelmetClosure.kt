/*
 * Sends a CarGpsRequest of sn, latitude and longitude to unlockHelmet. Success posts 开头盔锁成功 to
 * _damageCheckState, and failure goes to postError with a fallback text.
 */
package com.evlavik.bicyclemanager.ui.scan

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.CarGpsRequest

/**
 * Opens the helmet lock of the scanned vehicle and reports the result.
 */
internal class ScanViewModelUnlockHelmetClosure(
    private val longitude: Double,
    private val latitude: Double,
    private val viewModel: ScanViewModel,
    private val sn: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = ApiManager.unlockHelmet(CarGpsRequest(sn, latitude.toString(), longitude.toString()))
        result.onSuccess {
            // Set to null first so the same message twice in a row still changes the value.
            viewModel._damageCheckState.value = null
            viewModel._damageCheckState.value = "开头盔锁成功"
        }.onFailure {
            viewModel.postError(it.message ?: "开头盔锁失败")
        }
    }
}
