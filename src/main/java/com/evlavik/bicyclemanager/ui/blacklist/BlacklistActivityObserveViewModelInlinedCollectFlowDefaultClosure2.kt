package com.evlavik.bicyclemanager.ui.blacklist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * While the activity is at least CREATED, collects the message flow and
 * reloads the data whenever a non-null message arrives.
 */
class BlacklistActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val owner: BlacklistActivity,
    private val flow: StateFlow<String?>,
    private val activity: BlacklistActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Collection runs while the activity is at least CREATED, is cancelled below that state, and
     * restarts if the activity comes back to it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A StateFlow skips values equal to the current one, so the same message twice in a
            // row reloads only once.
            flow.collect { message ->
                if (message != null) {
                    activity.loadData()
                }
            }
        }
    }
}
