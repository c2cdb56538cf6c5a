/*
 * Collects the given StateFlow while the activity is at least CREATED, and hands each emitted
 * value to a new handler built from repairMapActivityFenceActivity.
 */
package com.evlavik.bicyclemanager.ui.map

import com.evlavik.bicyclemanager.network.model.RepairMapListResponse
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// 在CREATED生命周期内收集StateFlow数据
class RepairMapActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
    private val activity: RepairMapActivity,
    private val repairMapActivityObserveFlow: StateFlow<Any?>,
    private val repairMapActivityFenceActivity: RepairMapActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // invoke suspends here until the lifecycle falls below CREATED, which for an activity
        // means destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels the block still running for an older value when a newer one
            // arrives.
            repairMapActivityObserveFlow.collectLatest {
                // Each value must be a RepairMapListResponse or null, or this cast throws.
                RepairMapActivityObserveViewModelInlinedCollectFlowDefaultClosure3x1x1(repairMapActivityFenceActivity)(it as RepairMapListResponse?)
            }
        }
    }
}
