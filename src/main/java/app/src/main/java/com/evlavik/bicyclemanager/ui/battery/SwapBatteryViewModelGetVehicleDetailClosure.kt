/*
 * Loads a vehicle's detail by serial number into the view model's detail flow, and posts the error
 * text, or a fallback, on failure. The flow is not cleared first.
 */
package com.evlavik.bicyclemanager.ui.battery

import com.evlavik.bicyclemanager.network.ApiManager

internal class SwapBatteryViewModelGetVehicleDetailClosure(
    private val vehicleSn: String,
    private val viewModel: SwapBatteryViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = ApiManager.getCarDetailBySn(vehicleSn)
        if (result.isSuccess) {
            viewModel._vehicleDetail.value = result.getOrNull()
        }
        result.exceptionOrNull()?.let { viewModel.postError(it.message ?: "获取车辆详情失败") }
    }
}
