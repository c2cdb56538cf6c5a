/*
 * Collector callback for the repair detail flow. It skips null values and passes each loaded
 * detail to the activity's fillData.
 */
package com.evlavik.bicyclemanager.ui.repair.edit

import com.evlavik.bicyclemanager.network.model.CarRepairDetail

class RepairEditActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(
    val activity: RepairEditActivity
) : suspend (CarRepairDetail?) -> Unit {

    override suspend fun invoke(carRepairDetail: CarRepairDetail?) {
        carRepairDetail?.let {
            activity.fillData(it)
        }
    }
}
