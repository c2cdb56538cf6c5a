/*
 * Runs as a suspend block that collects the audit-detail StateFlow while the owner is at least
 * CREATED, passing each value to a handler bound to the activity.
 */
package com.evlavik.bicyclemanager.ui.patrol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.AuditDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 巡检审核页：巡检审核详情流
 */
class AuditActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    val owner: AuditActivity,
    val flow: StateFlow<AuditDetail?>,
    val activity: AuditActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels a still-running handler when a newer detail arrives.
            flow.collectLatest(AuditActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(activity))
        }
    }
}
