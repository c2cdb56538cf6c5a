package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class VehiclePatrolRecordViewModel : BaseViewModel() {

  val _summaryState = MutableStateFlow<BatteryReplaceSummary?>(null)
  val summaryFlow: StateFlow<BatteryReplaceSummary?> = _summaryState.asStateFlow()
}
