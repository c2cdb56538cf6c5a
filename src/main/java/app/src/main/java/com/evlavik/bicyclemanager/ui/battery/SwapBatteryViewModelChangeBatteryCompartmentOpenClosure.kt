/*
 * Opens or closes a battery compartment. It clears the result flow, calls the API, then publishes
 * (eventType, true) on success or posts the error on failure.
 */
package com.evlavik.bicyclemanager.ui.battery

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.OpenOrCloseCabinRequest
import com.evlavik.bicyclemanager.utils.showMessage

internal class SwapBatteryViewModelChangeBatteryCompartmentOpenClosure(
    private val viewModel: SwapBatteryViewModel,
    private val request: OpenOrCloseCabinRequest
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Reset so that a repeat of the same successful event still emits, because StateFlow skips
        // equal values.
        viewModel._compartmentOpen.value = null
        val result = ApiManager.changeBatteryCompartmentOpen(request)
        if (result.isSuccess) {
            viewModel._compartmentOpen.value = request.eventType to true
            // 仅在开启时给出提示
            if (request.eventType == "1") showMessage("开启成功")
        }
        result.exceptionOrNull()?.let { viewModel.postError(it.message ?: "操作失败") }
    }
}
