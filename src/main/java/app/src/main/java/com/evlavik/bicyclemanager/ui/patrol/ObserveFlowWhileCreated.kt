package com.evlavik.bicyclemanager.ui.patrol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects a [flow] from [PatrolMapActivity] while the activity is at least CREATED,
 * delivering each emitted value to [collector].
 *
 * The call to [repeatOnLifecycle] with state `CREATED` cancels the `collect` block
 * once the PatrolMapActivity moves to DESTROYED.
 */
suspend fun PatrolMapActivity.observeFlowWhileCreated(flow: StateFlow<*>, collector: FlowCollector<Any?>) {
    // This call keeps the caller suspended until the activity is destroyed, so code placed after
    // it does not run while the activity lives.
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        flow.collect(collector)
    }
}
