/*
 * Mirrors a StateFlow of fault part items into the activity's tag adapter. Each item becomes a
 * FaultPart built from its id as text and its title.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.FaultPart
import com.evlavik.bicyclemanager.network.model.FaultPartItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class RepairMapActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val lifecycleOwner: RepairMapActivity,
    private val flow: StateFlow<List<FaultPartItem>>,
    private val activity: RepairMapActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels any unfinished update when a newer list arrives, so the
            // adapter ends up with the latest list.
            flow.collectLatest { tags ->
                activity.tagAdapter.setItems(tags.map {
                    FaultPart(it.id.toString(), it.title)
                })
            }
        }
    }
}
