/*
 * Forwards each non-null value of a StateFlow of electronic fence responses to the activity's
 * handler, and skips null values.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.ElectronicFenceServiceListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class RepairMapActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val lifecycleOwner: RepairMapActivity,
    private val flow: StateFlow<ElectronicFenceServiceListResponse?>,
    private val activity: RepairMapActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The collection runs while the lifecycle is at least CREATED and is cancelled when it is
        // destroyed. A StateFlow hands its current value to the collector as soon as collection
        // starts.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest { response ->
                response?.let {
                    activity.handleElectronicFenceServiceListResponse(it)
                }
            }
        }
    }
}
