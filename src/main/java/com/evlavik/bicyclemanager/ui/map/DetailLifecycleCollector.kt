/*
 * Runs DetailFlowCollector under the activity's lifecycle so that fence details reach the UI while
 * the activity exists.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.ElectronicFenceDetail
import kotlinx.coroutines.flow.StateFlow

class DetailLifecycleCollector(
    private val owner: FenceDetailActivity,
    private val flow: StateFlow<ElectronicFenceDetail?>,
    private val activity: FenceDetailActivity
) {
    suspend operator fun invoke() {
        // The block is cancelled only when the activity drops below CREATED, which means on
        // destruction, so updates keep arriving while it is stopped; this call suspends until
        // then.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            DetailFlowCollector(flow, activity).invoke()
        }
    }
}
