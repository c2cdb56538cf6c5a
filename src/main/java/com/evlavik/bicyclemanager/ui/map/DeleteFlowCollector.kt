/*
 * Passes each delete result from the flow to a single DeleteResultHandler that is reused for every
 * emission.
 */
package com.evlavik.bicyclemanager.ui.map

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class DeleteFlowCollector(
    private val flow: StateFlow<Boolean?>,
    private val activity: FenceDetailActivity
) {
    suspend operator fun invoke() {
        val handler = DeleteResultHandler(activity)
        // A newer value cancels a handler call that is still running.
        flow.collectLatest { handler(it) }
    }
}
