/*
 * Sends the find-car command over BLE and reports the outcome through the view model's flows. It
 * returns without doing anything unless the vehicle detail, its sn and the client are all present.
 * The callback clears loading and writes a success or failure message. On success, it launches a
 * second task that logs a Bluetooth record for the sn.
 */
package com.evlavik.bicyclemanager.ui.carcontrol

import com.evlavik.bicyclemanager.network.ApiManager
import com.xiaoantech.sdk.ble.model.Response
import com.xiaoantech.sdk.listeners.BleCallback
import com.xiaoantech.sdk.utils.BleUtil

internal class CarControlViewModelFindCarClosure(
    private val viewModel: CarControlViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val car = viewModel.carDetail.value ?: return
        val sn = car.sn ?: return
        val client = viewModel.bleClient ?: return
        val findCallback = object : BleCallback {
            override fun a(resp: Response) {
                viewModel.setLoading(false)
                // Only a == 0 counts as success; any other value yields a failure message with b
                // appended.
                val success = resp.a == 0
                viewModel.messageState.value = if (success) "寻车成功" else "寻车失败:" + resp.b
                if (success) {
                    viewModel.launchSafe {
                        ApiManager.addBluetoothRecord(sn, "打开寻车铃")
                    }
                }
            }
        }
        // Send the find-car command over BLE.
        val full = BleUtil.buildCmd(0x28.toByte(), byteArrayOf(0x05), *client.i.a)
        client.h.j(full, findCallback)
    }
}
