/*
 * Runs as a suspend block that, each time the activity reaches CREATED, collects the response
 * StateFlow and passes every value to a
 * MoveVehicleListActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1 built around
 * collectActivity; repeatOnLifecycle cancels collection when the lifecycle drops below CREATED.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.MoveVehicleInfoListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Collects the response flow while the activity is at least CREATED.
class MoveVehicleListActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val activity: MoveVehicleListActivity,
    private val flow: StateFlow<MoveVehicleInfoListResponse?>,
    private val collectActivity: MoveVehicleListActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels an unfinished handler for an older response when a newer one
            // arrives.
            flow.collectLatest(MoveVehicleListActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(collectActivity))
        }
    }
}
