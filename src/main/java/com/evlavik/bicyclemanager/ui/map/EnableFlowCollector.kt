/*
 * Passes each enable result from the flow to a single EnableResultHandler; a newer value cancels a
 * handler call that is still running.
 */
package com.evlavik.bicyclemanager.ui.map

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class EnableFlowCollector(
    private val flow: StateFlow<Boolean?>,
    private val activity: FenceDetailActivity
) {
    suspend operator fun invoke() {
        val handler = EnableResultHandler(activity)
        flow.collectLatest { handler(it) }
    }
}
