/*
 * Implements the suspend no-argument function type, the same shape the view model hands to
 * launchSafe.
 */
package com.evlavik.bicyclemanager.ui.carcontrol

internal class CarControlViewModelConnectBluetoothClosure : suspend () -> Unit {
    override suspend fun invoke() {
        // Always fails when run.
        throw NullPointerException()
    }
}
