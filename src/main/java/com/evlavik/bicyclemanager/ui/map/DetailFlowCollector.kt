/*
 * Passes each fence detail from the flow to a single DetailUpdater; a newer detail cancels an
 * update that is still running.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.network.model.ElectronicFenceDetail
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class DetailFlowCollector(
    private val flow: StateFlow<ElectronicFenceDetail?>,
    private val activity: FenceDetailActivity
) {
    suspend operator fun invoke() {
        val updater = DetailUpdater(activity)
        flow.collectLatest { updater(it) }
    }
}
