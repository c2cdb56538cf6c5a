/*
 * Maps each optional car detail onto the vehicle info popup: a detail shows it and null hides it,
 * so one nullable value drives both states.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.network.model.CarSimpleDetail

// 车辆详情观察者
class VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure4x1x1(
    val activity: VehicleMapActivity
) : suspend (CarSimpleDetail?) -> Unit {

    override suspend fun invoke(carDetail: CarSimpleDetail?) {
        if (carDetail != null) {
            activity.showVehicleInfoPopup(carDetail)
        } else {
            activity.hideVehicleInfoPopup()
        }
    }
}
