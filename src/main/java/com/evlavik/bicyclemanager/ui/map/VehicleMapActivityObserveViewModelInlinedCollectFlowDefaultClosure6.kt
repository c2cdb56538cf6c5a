/*
 * While the owner's lifecycle is at least CREATED, each non-null CarParkingListResponse from the
 * StateFlow goes to the activity's showParkingFences, and null values are skipped.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.CarParkingListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

class VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure6(
    private val owner: VehicleMapActivity,
    private val flow: StateFlow<CarParkingListResponse?>,
    private val activity: VehicleMapActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only DESTROYED lies below CREATED, so this block starts once and is cancelled when the
        // owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collect { response ->
                response?.let { activity.showParkingFences(it) }
            }
        }
    }
}
