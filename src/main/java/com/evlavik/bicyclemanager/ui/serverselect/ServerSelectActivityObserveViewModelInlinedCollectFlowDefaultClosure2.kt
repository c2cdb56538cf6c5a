/*
 * Wraps one lifecycle-bound collection of a nullable service-area StateFlow as a suspend block
 * that a coroutine scope can launch for the server-selection activity.
 */
package com.evlavik.bicyclemanager.ui.serverselect

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.ServiceArea
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class ServerSelectActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val hostActivity: ServerSelectActivity,
    private val flow: StateFlow<ServiceArea?>,
    private val activity: ServerSelectActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the host is destroyed, and reruns the given block each time the lifecycle
        // reaches CREATED.
        hostActivity.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            ServerSelectActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1(flow, activity)
        )
    }
}
