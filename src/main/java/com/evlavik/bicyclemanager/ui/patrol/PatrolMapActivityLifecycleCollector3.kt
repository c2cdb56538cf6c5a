/*
 * Updates the map's mode buttons to match the current inspection mode, but only while the owner's
 * lifecycle is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.patrol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.ui.patrol.model.InspectionMode
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collector for observing view model (3).
 */
internal class PatrolMapActivityLifecycleCollector3(
    private val owner: PatrolMapActivity,
    private val flow: StateFlow<InspectionMode>,
    private val activity: PatrolMapActivity,
) {
    suspend fun PatrolMapActivity.collectWhileCreated() {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A StateFlow hands over its current mode first, so the buttons show it as soon as
            // collection starts or restarts.
            flow.collectLatest { mode -> activity.updateModeButtons(mode) }
        }
    }
}
