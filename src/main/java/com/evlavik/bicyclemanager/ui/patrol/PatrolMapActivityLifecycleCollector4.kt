/*
 * Feeds each non-null fault part list from the flow into the map's filter options. A null list
 * leaves the options as they are.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.network.model.FaultPartItem
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collector for observing view model (4).
 */
internal class PatrolMapActivityLifecycleCollector4(
    private val flow: StateFlow<List<FaultPartItem>?>,
    private val activity: PatrolMapActivity,
) {
    suspend fun PatrolMapActivity.collectFaultParts() {
        // This is not tied to the lifecycle. Collecting a StateFlow never completes, so this call
        // suspends until the calling coroutine is cancelled.
        flow.collectLatest { list ->
            if (list != null) {
                activity.updateFilterOptions(list)
            }
        }
    }
}
