/*
 * Runs one edit submission as a suspend lambda object for launchSafe. Success sets the edit result
 * to true. Failure sets it to false and posts the error message, or fixed text if there is none.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.network.model.VehicleEditRequest

// 提交车辆编辑请求，并把结果写入编辑结果
internal class VehicleEditViewModelEditVehicleClosure(
    private val viewModel: VehicleEditViewModel,
    private val request: VehicleEditRequest
) : suspend () -> Unit {
    
    override suspend fun invoke() {
        viewModel.apiManager.editVehicleInfo(request).fold(
            onSuccess = { viewModel._editResult.value = true },
            onFailure = { e ->
                viewModel._editResult.value = false
                viewModel.postError(e.message ?: "编辑车辆信息失败")
            }
        )
    }
}
