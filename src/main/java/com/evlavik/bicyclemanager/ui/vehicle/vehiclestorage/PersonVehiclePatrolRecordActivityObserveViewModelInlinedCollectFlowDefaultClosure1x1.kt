/*
 * Collects the view model's statistics StateFlow for the activity and sends each non-null response
 * to updateStatisticsHeader, which refreshes the summary cards.
 */
package com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage

import com.evlavik.bicyclemanager.network.model.PersonVehiclePatrolResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// 收集统计数据，有数据时刷新统计卡片
class PersonVehiclePatrolRecordActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1(
    val flow: StateFlow<PersonVehiclePatrolResponse?>,
    val activity: PersonVehiclePatrolRecordActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handling of an older value when a newer one arrives, and the
        // null start value is skipped.
        flow.collectLatest { response ->
            if (response != null) {
                activity.updateStatisticsHeader(response)
            }
        }
    }
}
