/*
 * Forwards each emitted store list to the activity's storeAdapter, where submitList diffs it
 * against the rows already shown.
 */
package com.evlavik.bicyclemanager.ui.heatmap

import com.evlavik.bicyclemanager.network.model.HeatStoreData
import kotlinx.coroutines.flow.FlowCollector

internal class HeatMapActivityObserveViewModelClosure2x1(private val activity: HeatMapActivity) : FlowCollector<List<HeatStoreData>> {
    override suspend fun emit(value: List<HeatStoreData>) {
        activity.storeAdapter.submitList(value)
    }
}
