/*
 * Collects an untyped StateFlow while the activity is at least CREATED, handing each value to a
 * VehicleEditActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1 built around the
 * collector activity.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/** 在 Activity 创建生命周期内收集 flow */
class VehicleEditActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    val activity: VehicleEditActivity,
    val flow: StateFlow<*>,
    val collector: VehicleEditActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends here until the activity is destroyed, and cancels the
        // collection once the lifecycle drops below CREATED.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // StateFlow delivers its current value first, and collectLatest cancels any unfinished
            // handler when a newer value arrives.
            flow.collectLatest(VehicleEditActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(collector))
        }
    }
}
