/*
 * Forwards the fence list from each electronic-fence response in a StateFlow to the activity's
 * setFenceService.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import com.evlavik.bicyclemanager.network.model.ElectronicFenceServiceListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class VehicleDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure4x1(
    val activity: VehicleDetailActivity,
    val stateFlow: StateFlow<ElectronicFenceServiceListResponse?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the response, its service area list or its fence list is null, setFenceService is not
        // called for that emission.
        stateFlow.collectLatest { response ->
            response?.serviceAreaList?.fenceList?.let { fences ->
                activity.setFenceService(fences)
            }
        }
    }
}
