/*
 * Passes the fence list of a parking-list response to the activity's parking-fence display.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.network.model.CarParkingListResponse

class ParkingFenceResponseHandler(
    val activity: VehicleDetailActivity,
) {
    suspend operator fun invoke(response: CarParkingListResponse?) {
        val data = response?.dataList
        // Nothing is shown if any link in this chain is null.
        val fenceList = data?.fenceList ?: return
        activity.showParkingFences(fenceList)
    }
}
