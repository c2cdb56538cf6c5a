/*
 * Wraps a fence save as a parameterless suspend lambda that returns the API response, so the call
 * can be handed off and run later.
 */
package com.evlavik.bicyclemanager.network

import com.evlavik.bicyclemanager.network.model.ApiResponse
import com.evlavik.bicyclemanager.ui.fence.EditFenceRequest
import com.evlavik.bicyclemanager.ui.fence.OtherFenceRequest

/**
 * Only one of the two requests is sent per invoke, chosen from fenceType when invoke runs rather
 * than at construction.
 */
internal class ApiManagerSaveFenceWithMapClosure2(
    private val fenceType: Int,
    private val editRequest: EditFenceRequest,
    private val otherRequest: OtherFenceRequest
) : suspend () -> ApiResponse<Any> {
    // Types 1, 5 and 6 are saved from the other-fence request, every other type as a parking fence
    override suspend fun invoke(): ApiResponse<Any> = when (fenceType) {
        1 -> ApiManager.apiService.saveNoParkingFence(otherRequest)
        5 -> ApiManager.apiService.saveWarehouseFence(otherRequest)
        6 -> ApiManager.apiService.saveDetainFence(otherRequest)
        else -> ApiManager.apiService.saveParkingFence(editRequest)
    }
}
