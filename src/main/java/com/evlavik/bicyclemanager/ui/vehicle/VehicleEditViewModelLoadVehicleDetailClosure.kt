/*
 * Runs one detail load as a suspend lambda object for launchSafe. It builds a VehicleSnRequest
 * from the stored number and stores the returned detail. On failure it posts an error and keeps
 * the previous detail.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.network.model.VehicleSnRequest

// 按车辆编号加载车辆详情
internal class VehicleEditViewModelLoadVehicleDetailClosure(
    private val vehicleSn: String,
    private val viewModel: VehicleEditViewModel
) : suspend () -> Unit {
    
    override suspend fun invoke() {
        val request = VehicleSnRequest(vehicleSn)
        viewModel.apiManager.getVehicleEditDetail(request).fold(
            onSuccess = { detail -> viewModel._vehicleDetail.value = detail },
            onFailure = { e -> viewModel.postError(e.message ?: "获取车辆详情失败") }
        )
    }
}
