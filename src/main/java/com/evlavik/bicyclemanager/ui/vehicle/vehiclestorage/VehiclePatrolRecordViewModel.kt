/*
 * Holds the summary fetched for a date range and exposes it read-only; loading runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared, and the work itself lives in a
 * separate closure class.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import androidx.lifecycle.viewModelScope
import com.evlavik.bicyclemanager.base.BaseViewModel
import com.evlavik.bicyclemanager.network.model.BatteryReplaceSummary
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class VehiclePatrolRecordViewModel : BaseViewModel() {

  /**
   * Starts as null until the first successful load; the closure writes here directly, while
   * observers collect summaryFlow.
   */
  val _summaryState = MutableStateFlow<BatteryReplaceSummary?>(null)
  val summaryFlow: StateFlow<BatteryReplaceSummary?> = _summaryState.asStateFlow()

  fun loadVehiclePatrolStatistics(isCarInspection: Boolean, startDate: String, endDate: String) {
    // Each call launches a new coroutine and earlier ones keep running, so the last to finish sets
    // the value.
    viewModelScope.launch(block = VehiclePatrolRecordViewModelLoadVehiclePatrolStatisticsClosure(this, isCarInspection, startDate, endDate))
  }
}
