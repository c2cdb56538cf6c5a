/*
 * Holds a vehicle control screen's state: vehicle detail, a Bluetooth connected flag and a user
 * message, each exposed read-only as a StateFlow over an internal MutableStateFlow. Commands run
 * through launchSafe with closure objects that receive this view model, so they can update those
 * flows and the Bluetooth client.
 */
package com.evlavik.bicyclemanager.ui.carcontrol

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.CarDetailBySn
import com.xiaoantech.sdk.XiaoanBleApiClient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CarControlViewModel : BaseViewModel() {

    /**
     * Internal rather than private so the closures can write it; stays null until a vehicle is
     * loaded.
     */
    internal val carDetailState = MutableStateFlow<CarDetailBySn?>(null)
    val carDetail: StateFlow<CarDetailBySn?> = carDetailState.asStateFlow()

    internal val connectedState = MutableStateFlow(false)
    val connected: StateFlow<Boolean> = connectedState.asStateFlow()

    internal val messageState = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = messageState.asStateFlow()

    /**
     * Null until connectBluetooth runs; each call replaces it with a new client built from the
     * given key.
     */
    internal var bleClient: XiaoanBleApiClient? = null

    fun loadVehicleInfo(sn: String) {
        launchSafe(CarControlViewModelLoadVehicleInfoClosure(sn, this))
    }

    fun connectBluetooth(key: ByteArray) {
        bleClient = XiaoanBleApiClient(key).also { it.h.connect() }
        // The flag is read right after connect(), and the message text below is picked from it.
        connectedState.value = bleClient?.h?.isConnected() == true
        messageState.value = if (connectedState.value) "蓝牙已连接" else "蓝牙连接失败"
    }

    fun unlockVehicle() {
        launchSafe(CarControlViewModelUnlockVehicleClosure(this))
    }

    fun lockVehicle() {
        launchSafe(CarControlViewModelLockVehicleClosure(this))
    }

    fun openSeat() {
        launchSafe(CarControlViewModelOpenSeatClosure(this))
    }

    fun findCar() {
        launchSafe(CarControlViewModelFindCarClosure(this))
    }

    fun disconnectBluetooth() {
        launchSafe(CarControlViewModelDisconnectBluetoothClosure(this))
    }
}
