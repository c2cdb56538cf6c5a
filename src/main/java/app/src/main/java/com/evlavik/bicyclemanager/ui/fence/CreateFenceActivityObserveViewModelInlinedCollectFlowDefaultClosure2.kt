/*
 * Collects a URL string while the activity is at least CREATED. For each non-null value, it stores
 * the string in the activity's imageUrls and then calls saveAndDrawFence.
 */
package com.evlavik.bicyclemanager.ui.fence

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class CreateFenceActivityObserveViewModelInlinedCollectFlowDefaultClosure2(private val owner: CreateFenceActivity, private val flow: StateFlow<String?>, private val activity: CreateFenceActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest { value ->
                value?.let { url ->
                    activity.apply {
                        // The assignment comes before saveAndDrawFence, so imageUrls is already
                        // updated when that call runs.
                        imageUrls = url
                        saveAndDrawFence()
                    }
                }
            }
        }
    }
}
