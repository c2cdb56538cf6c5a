/*
 * Fills the vehicle edit form when a collected value is a VehicleEditDetail; null or any other
 * type is silently ignored.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.network.model.VehicleEditDetail

/** 收到车辆详情后填充编辑表单 */
class VehicleEditActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(
    val collector: VehicleEditActivity,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(detail: Any?) {
        (detail as? VehicleEditDetail)?.let { collector.fillVehicleData(it) }
    }
}
