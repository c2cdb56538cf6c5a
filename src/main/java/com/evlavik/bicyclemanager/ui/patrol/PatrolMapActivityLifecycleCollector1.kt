/*
 * Redraws the patrol map markers from each record list the flow holds, but only while the owner's
 * lifecycle is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.patrol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collector for observing view model (1).
 */
internal class PatrolMapActivityLifecycleCollector1(
    private val owner: PatrolMapActivity,
    private val flow: StateFlow<List<PatrolRecord>>,
    private val activity: PatrolMapActivity,
) {
    suspend fun PatrolMapActivity.collectWhileCreated() {
        // Suspends until the owner is destroyed. The block is cancelled when the lifecycle drops
        // below CREATED and restarts if it returns.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest { records -> activity.updateMapMarkers(records) }
        }
    }
}
