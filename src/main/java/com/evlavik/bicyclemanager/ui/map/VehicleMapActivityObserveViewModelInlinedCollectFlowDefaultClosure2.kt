/*
 * Passes each non-null electronic fence list from the flow to the map activity's handler while the
 * owner is at least CREATED; null values are ignored.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.ElectronicFenceServiceListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// 电子围栏观察者
class VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    val owner: VehicleMapActivity,
    val fenceListFlow: StateFlow<ElectronicFenceServiceListResponse?>,
    val activity: VehicleMapActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collection restarts whenever the owner reaches CREATED again and is cancelled when it
        // drops below.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fenceListFlow.collectLatest { response ->
                if (response != null ){
                    activity.handleElectronicFenceServiceListResponse(response)
                }
            }

        }
    }
}
