/*
 * Disconnects through the BLE client if one exists, then clears the connected flag and loading
 * state; if any of this throws, only a failure message with the exception text is posted.
 */
package com.evlavik.bicyclemanager.ui.carcontrol

internal class CarControlViewModelDisconnectBluetoothClosure(
    private val viewModel: CarControlViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            viewModel.bleClient?.let { it.h.h() }
            viewModel.connectedState.value = false
            viewModel.messageState.value = "蓝牙已断开"
            viewModel.setLoading(false)
        } catch (e: Exception) {
            viewModel.messageState.value = "断开蓝牙失败: " + e.message
        }
    }
}
