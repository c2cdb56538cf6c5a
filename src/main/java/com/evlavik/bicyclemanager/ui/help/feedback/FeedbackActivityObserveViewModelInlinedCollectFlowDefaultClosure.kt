/*
 * Collects the Boolean? state flow while the owner activity is at least CREATED, passing each
 * value to a collector built with the activity.
 */
package com.evlavik.bicyclemanager.ui.help.feedback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 在 CREATED 生命周期内收集反馈状态流
 */
class FeedbackActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val owner: FeedbackActivity,
    private val flow: StateFlow<Boolean?>,
    private val activity: FeedbackActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels unfinished handling of a value once a newer one arrives.
            flow.collectLatest(FeedbackActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(activity))
        }
    }
}
