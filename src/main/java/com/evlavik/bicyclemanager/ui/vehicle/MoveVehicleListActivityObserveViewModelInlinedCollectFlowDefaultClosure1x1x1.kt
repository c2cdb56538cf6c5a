/*
 * Receives each value of the statistics response flow and passes non-null responses to the
 * activity's updateStatisticsUI.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.network.model.MoveVehicleInfoListResponse

// 统计结果数据流的收集回调：有数据时刷新统计UI
class MoveVehicleListActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(
    private val activity: MoveVehicleListActivity
) : suspend (MoveVehicleInfoListResponse?) -> Unit {

    override suspend fun invoke(response: MoveVehicleInfoListResponse?) {
        // A null response is skipped, so the counters keep their last values.
        if (response != null) {
            activity.updateStatisticsUI(response)
        }
    }
}
