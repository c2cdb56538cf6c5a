/*
 * Passes the fence list of a parking-list response to the activity's no-parking display.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.network.model.CarParkingListResponse

class NoParkingFenceResponseHandler(
    val activity: VehicleDetailActivity,
) {
    suspend operator fun invoke(response: CarParkingListResponse?) {
        val data = response?.dataList
        // If the response, its dataList or its fenceList is null, the activity is not called.
        val fenceList = data?.fenceList ?: return
        activity.showNoParkingFences(fenceList)
    }
}
