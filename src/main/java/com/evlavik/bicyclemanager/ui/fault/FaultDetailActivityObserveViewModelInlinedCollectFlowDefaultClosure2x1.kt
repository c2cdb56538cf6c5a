/*
 * Suspend function object that collects a message StateFlow with no lifecycle binding of its own,
 * suspending until the calling coroutine is cancelled.
 */
package com.evlavik.bicyclemanager.ui.fault

import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Shows every non-null message emitted by the flow as a toast.
class FaultDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1(
    private val flow: StateFlow<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // StateFlow skips a value equal to its current one, so the same message set twice in a row
        // is toasted once.
        flow.collectLatest { value ->
            value?.let {
                it.showToast()
            }
        }
    }
}
