/*
 * Sends sn with latitude and longitude as strings to checkVehicleDamage, e.g. 30.5 becomes "30.5".
 * Success stores the result in _vehicleDetailState and failure goes to postError.
 */
package com.evlavik.bicyclemanager.ui.scan

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.CarGpsRequest

/**
 * Checks whether the scanned vehicle is damaged; the page then runs the selected function.
 */
internal class ScanViewModelCheckVehicleDamageClosure(
    private val longitude: Double,
    private val latitude: Double,
    private val viewModel: ScanViewModel,
    private val sn: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = ApiManager.checkVehicleDamage(CarGpsRequest(sn, latitude.toString(), longitude.toString()))
        result.onSuccess {
            // Clearing first means a result equal to the current one still changes the value.
            viewModel._vehicleDetailState.value = null
            viewModel._vehicleDetailState.value = it
        }.onFailure {
            viewModel.postError(it.message ?: "车辆检查失败")
        }
    }
}
