/*
 * Sends the lock command over BLE once the vehicle detail, its sn and the client are all present,
 * and returns silently otherwise. The callback clears loading and writes a success or failure
 * message. On success, it launches a separate task that adds a Bluetooth record for the sn, so a
 * failed record call never changes the message already shown.
 */
package com.evlavik.bicyclemanager.ui.carcontrol

import com.evlavik.bicyclemanager.network.ApiManager
import com.xiaoantech.sdk.ble.model.Response
import com.xiaoantech.sdk.listeners.BleCallback
import com.xiaoantech.sdk.utils.BleUtil

internal class CarControlViewModelLockVehicleClosure(
    private val viewModel: CarControlViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val car = viewModel.carDetail.value ?: return
        val sn = car.sn ?: return
        val client = viewModel.bleClient ?: return
        val unlockCallback = object : BleCallback {
            override fun a(response: Response) {
                viewModel.setLoading(false)
                // Zero in a means success; otherwise b is appended to the failure text.
                val success = response.a == 0
                viewModel.messageState.value = if (success) "关锁成功" else "关锁失败:" + response.b
                if (success) {
                    viewModel.launchSafe { ApiManager.addBluetoothRecord(sn, "关闭车锁") }
                }
            }
        }
        // Send the lock command over BLE.
        val full = BleUtil.buildCmd(0x20.toByte(), byteArrayOf(0x01), *client.i.a)
        client.h.j(full, unlockCallback)
    }
}
