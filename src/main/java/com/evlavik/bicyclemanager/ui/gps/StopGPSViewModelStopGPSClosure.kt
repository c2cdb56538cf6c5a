/*
 * Performs the stop-GPS request as a suspend lambda object. It builds a parameter map with Sn,
 * ElectronicFenceId and ElectronicFenceTitle and calls stopUpdateCarGps. On success it writes true
 * into the owning view model's stop result; otherwise it passes the error message to postError.
 */
package com.evlavik.bicyclemanager.ui.gps

import com.evlavik.bicyclemanager.network.ApiManager

class StopGPSViewModelStopGPSClosure(
    private val sn: String,
    private val electronicFenceId: String,
    private val electronicFenceTitle: String,
    private val viewModel: StopGPSViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val params = mutableMapOf("Sn" to sn)
        params["ElectronicFenceId"] = electronicFenceId
        params["ElectronicFenceTitle"] = electronicFenceTitle
        val result = ApiManager.stopUpdateCarGps(params)
        result.onSuccess {
            viewModel._stopResult.value = true
        }
        result.onFailure { e ->
            viewModel.postError("停止GPS失败: ${e.message}")
        }
    }
}
