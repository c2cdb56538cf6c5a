/*
 * Opens the patrol detail dialog for each non-null detail the flow holds, but only while the
 * owner's lifecycle is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.patrol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collector for observing view model (2).
 */
internal class PatrolMapActivityLifecycleCollector2(
    private val owner: PatrolMapActivity,
    private val flow: StateFlow<PatrolDetail?>,
    private val activity: PatrolMapActivity,
) {
    suspend fun PatrolMapActivity.collectWhileCreated() {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A null detail opens no dialog. collectLatest drops an older value's handler if a
            // newer value arrives first.
            flow.collectLatest { detail -> detail?.let(activity::showPatrolDetailDialog) }
        }
    }
}
