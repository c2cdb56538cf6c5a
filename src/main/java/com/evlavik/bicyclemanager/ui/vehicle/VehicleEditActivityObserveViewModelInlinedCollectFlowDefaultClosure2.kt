/*
 * Passes the service-area list from a StateFlow to the activity's spinner setup, and runs it again
 * whenever the list changes while the activity is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.ServiceArea
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/** 收集服务区域列表并初始化 Spinner */
class VehicleEditActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    val activity: VehicleEditActivity,
    val flow: StateFlow<List<ServiceArea>?>,
    val collector: VehicleEditActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A null list is skipped, so the spinner is set up only once a non-null list arrives,
            // and a newer list cancels any unfinished setup.
            flow.collectLatest { areas ->
                areas?.let { collector.setupServiceAreaSpinner(it) }
            }
        }
    }
}
