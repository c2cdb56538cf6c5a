/*
 * Sends the open-seat command over BLE when the vehicle detail, its sn and the client are all
 * present, and returns silently otherwise. The callback clears loading and writes a success or
 * failure message. Only on success does it launch a separate task that adds a Bluetooth record for
 * the sn.
 */
package com.evlavik.bicyclemanager.ui.carcontrol

import com.evlavik.bicyclemanager.network.ApiManager
import com.xiaoantech.sdk.ble.model.Response
import com.xiaoantech.sdk.listeners.BleCallback
import com.xiaoantech.sdk.utils.BleUtil

internal class CarControlViewModelOpenSeatClosure(
    private val viewModel: CarControlViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val car = viewModel.carDetail.value ?: return
        val sn = car.sn ?: return
        val client = viewModel.bleClient ?: return
        val unlockCallback = object : BleCallback {
            override fun a(response: Response) {
                viewModel.setLoading(false)
                // Only a == 0 is success; any other value shows b in the failure message.
                val success = response.a == 0
                viewModel.messageState.value = if (success) "开坐桶成功" else "开坐桶失败:" + response.b
                if (success) {
                    viewModel.launchSafe { ApiManager.addBluetoothRecord(sn, "打开坐桶") }
                }
            }
        }
        // Send the open-seat command over BLE.
        val full = BleUtil.buildCmd(0x24.toByte(), byteArrayOf(0x00), *client.i.a)
        client.h.j(full, unlockCallback)
    }
}
