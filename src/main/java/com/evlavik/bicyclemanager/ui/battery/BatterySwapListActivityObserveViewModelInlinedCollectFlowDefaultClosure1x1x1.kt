/*
 * Handles a possibly null statistics response, passing only non-null ones to updateStatisticsUI
 * and otherwise leaving the counters unchanged.
 */
package com.evlavik.bicyclemanager.ui.battery

import com.evlavik.bicyclemanager.network.model.BatterySwapListResponse

class BatterySwapListActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(
    private val activity: BatterySwapListActivity
) : suspend (BatterySwapListResponse?) -> Unit {
    override suspend fun invoke(response: BatterySwapListResponse?) {
        response?.let {
            activity.updateStatisticsUI(it)
        }
    }
}
