/*
 * Runs EnableFlowCollector under the activity's lifecycle so that enable results are handled while
 * the activity exists.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

class EnableLifecycleCollector(
    private val owner: FenceDetailActivity,
    private val flow: StateFlow<Boolean?>,
    private val activity: FenceDetailActivity
) {
    suspend operator fun invoke() {
        // The block is cancelled only on destruction, when the activity drops below CREATED; this
        // call suspends until then.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            EnableFlowCollector(flow, activity).invoke()
        }
    }
}
