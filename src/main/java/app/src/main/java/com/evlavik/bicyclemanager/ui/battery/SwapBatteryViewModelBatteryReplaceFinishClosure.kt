/*
 * Reports a finished battery replacement. It clears the replace flag, calls the API, sets the flag
 * to true on success and posts the error on failure.
 */
package com.evlavik.bicyclemanager.ui.battery

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.BatteryReplaceFinishRequest

internal class SwapBatteryViewModelBatteryReplaceFinishClosure(
    private val viewModel: SwapBatteryViewModel,
    private val batteryReplaceFinishRequest: BatteryReplaceFinishRequest
) : suspend () -> Unit {

    override suspend fun invoke() {
        // StateFlow ignores a value equal to the current one, so resetting to null lets a second
        // success emit true again.
        viewModel._batteryReplace.value = null
        val result = ApiManager.batteryReplaceFinish(batteryReplaceFinishRequest)
        if (result.isSuccess) {
            viewModel._batteryReplace.value = true
        }
        result.exceptionOrNull()?.let { viewModel.postError(it.message ?: "操作失败") }
    }
}
