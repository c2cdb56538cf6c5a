/*
 * When invoked, adds a Bluetooth record for the given sn through ApiManager's addBluetoothRecord.
 */
package com.evlavik.bicyclemanager.ui.carcontrol

import com.evlavik.bicyclemanager.network.ApiManager

internal class CarControlViewModelUnlockVehicleOnResponseClosure1x1x1(
    private val sn: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        ApiManager.addBluetoothRecord(sn, "打开车锁")
    }
}
