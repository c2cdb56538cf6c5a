/*
 * Sends a Bluetooth unlock command for the vehicle held in the detail state and reports the result
 * through the view model's loading and message state. On success it launches a follow-up step that
 * is given the vehicle's serial number.
 */
package com.evlavik.bicyclemanager.ui.carcontrol

import com.xiaoantech.sdk.ble.model.Response
import com.xiaoantech.sdk.listeners.BleCallback
import com.xiaoantech.sdk.utils.BleUtil

/**
 * 开锁车辆：向车辆发送蓝牙开锁指令；开锁成功后继续后续处理。
 */
internal class CarControlViewModelUnlockVehicleClosure(
    private val viewModel: CarControlViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Without a serial number, or with no Bluetooth client, the method returns without sending
        // anything.
        val sn = viewModel.carDetailState.value?.sn ?: return
        viewModel.bleClient?.let {
            val callback = object : BleCallback {
                override fun onResponse(response: Response) {
                    viewModel.setLoading(false)
                    val success = response.a == 0
                    viewModel.messageState.value = if (success) "开锁成功" else "开锁失败:${response.b}"
                    if (success) viewModel.launchSafe(CarControlViewModelUnlockVehicleOnResponseClosure1x1x1(sn))
                }
            }
            val unlockCmd =
                BleUtil.buildCmd(32.toByte(), byteArrayOf(0), *it.i.a)
            it.h.j(unlockCmd, callback)
        }
    }
}
