/*
 * Records a scanned Bluetooth device; timestamp defaults to construction time in epoch
 * milliseconds.
 */
package com.evlavik.bicyclemanager.data.model

data class BluetoothDevice(
    val name: String,
    val address: String,
    val rssi: Int,
    val timestamp: Long = System.currentTimeMillis()
)
