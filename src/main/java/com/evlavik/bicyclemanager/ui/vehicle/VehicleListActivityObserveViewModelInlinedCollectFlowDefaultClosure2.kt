package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.CarStatusOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class VehicleListActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    private val lifecycleOwner: VehicleListActivity,
    private val flow:StateFlow<List<CarStatusOption>>,
    private val activity:VehicleListActivity

) : suspend (CoroutineScope) -> Unit {
    /**
     * Collects the car status options while the activity is at least CREATED
     * and hands them to the filter panel.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The block restarts each time the activity reaches CREATED and is cancelled when it drops
        // below, so collection stops once the activity is destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED){
            // A StateFlow first delivers its current value (initially empty), then each newer list
            // replaces any delivery still in progress.
            flow.collectLatest {
                activity.binding.filterPanel.setCarStatusOptions(it)
            }
        }
    }
}
