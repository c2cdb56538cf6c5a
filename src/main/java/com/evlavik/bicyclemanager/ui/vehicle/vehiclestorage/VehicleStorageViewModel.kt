/*
 * Adds nothing to BaseViewModel; the storage screen uses only its shared behaviour.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import com.evlavik.bicyclemanager.base.BaseViewModel

class VehicleStorageViewModel : BaseViewModel()
