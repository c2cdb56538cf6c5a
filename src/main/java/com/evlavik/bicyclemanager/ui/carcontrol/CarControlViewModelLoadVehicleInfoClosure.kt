/*
 * Fetches car detail for sn through ApiManager and stores it in carDetailState on success. On
 * failure, it posts a message with the error text and leaves any earlier detail in place.
 */
package com.evlavik.bicyclemanager.ui.carcontrol

import com.evlavik.bicyclemanager.network.ApiManager

internal class CarControlViewModelLoadVehicleInfoClosure(
    private val sn: String,
    private val viewModel: CarControlViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = ApiManager.getCarDetailBySn(sn)
        result.onSuccess { car ->
            viewModel.carDetailState.value = car
        }
        result.onFailure { viewModel.messageState.value = "获取车辆信息失败: " + it.message }
    }
}
