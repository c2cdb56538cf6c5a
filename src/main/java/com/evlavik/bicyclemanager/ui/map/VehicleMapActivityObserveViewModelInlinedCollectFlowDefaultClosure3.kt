/*
 * Forwards every emitted list of car status options to the map's right-hand controls while the
 * owner is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.CarStatusOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// 定义观察车辆状态选项的协程作用域
class VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
    val owner: VehicleMapActivity,
    val flow: Flow<List<CarStatusOption>>,
    val activity: VehicleMapActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // There is no null check here; an empty list is passed on unchanged.
            flow.collectLatest { statusOptions ->
                activity.binding.mapRightControls.setCarStatusOptions(statusOptions)
            }
        }
    }
}
