/*
 * Collects a Boolean StateFlow only while the owner is at least CREATED, passing each value to a
 * ScanActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1 built around the activity.
 */
package com.evlavik.bicyclemanager.ui.scan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class ScanActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val owner: ScanActivity,
    private val flow: StateFlow<Boolean>,
    private val activity: ScanActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection is cancelled when the lifecycle drops below CREATED and restarts, with the
        // current value, when it returns.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest(ScanActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(activity))
        }
    }
}
