/*
 * Collects a StateFlow while the owner's lifecycle is at least CREATED and passes each value, cast
 * to a nullable CarSimpleDetail, to a new
 * VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure4x1x1 built with the activity.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.network.model.CarSimpleDetail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

class VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure4(
    private val owner: VehicleMapActivity,
    private val flow: StateFlow<*>,
    private val activity: VehicleMapActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Null passes the cast, but a non-null value of another type throws
            // ClassCastException.
            flow.collect { VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure4x1x1(activity)(it as CarSimpleDetail?) }
        }
    }
}
