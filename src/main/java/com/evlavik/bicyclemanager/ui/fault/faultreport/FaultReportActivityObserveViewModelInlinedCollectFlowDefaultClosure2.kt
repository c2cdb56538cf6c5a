/*
 * Feeds each fault part list emitted by a state flow into the activity's faultPartAdapter,
 * rebuilding the adapter's items while the activity is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.evlavik.bicyclemanager.network.model.FaultPart
import com.evlavik.bicyclemanager.network.model.FaultPartItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class FaultReportActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val lifecycleOwner: FaultReportActivity,
    private val flow: StateFlow<List<FaultPartItem>>,
    private val activity: FaultReportActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels an unfinished block when a newer list arrives.
            flow.collectLatest { items ->
                // Replace the adapter's parts with the freshly loaded ones, none selected
                val models = items.map { FaultPart(it.id.toString(), it.title, false) }
                activity.faultPartAdapter.apply {
                    this.items.clear()
                    this.items.addAll(models)
                    // Every row is redrawn because the list is replaced as a whole, not diffed.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
