/*
 * Asks the API to ring the car and shows a success or failure message. No view-model state is
 * changed.
 */
package com.evlavik.bicyclemanager.ui.battery

import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.CarCode
import com.evlavik.bicyclemanager.utils.showMessage

internal class SwapBatteryViewModelCarFoundClosure(
    private val carCode: CarCode
) : suspend () -> Unit {

    override suspend fun invoke() {
        val result = ApiManager.carFound(carCode)
        if (result.isSuccess) {
            showMessage("响铃成功")
        }
        // A result is either success or failure, so exactly one of the two messages is shown.
        if (result.isFailure) {
            showMessage("响铃失败")
        }
    }
}
