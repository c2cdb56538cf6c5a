/*
 * Shows the vehicle's serial number, charge, status and last address whenever the collected flow
 * holds a vehicle detail.
 */
package com.evlavik.bicyclemanager.ui.battery

import com.evlavik.bicyclemanager.network.model.CarDetailBySn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Shows the vehicle being swapped once its detail has loaded.
class SwapBatteryActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1(
    private val flow: StateFlow<*>,
    private val activity: SwapBatteryActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest drops stale updates, and the safe cast skips any value that is not a
        // CarDetailBySn, such as a null initial state.
        flow.collectLatest {
            (it as? CarDetailBySn)?.let { detail ->
                activity.binding.tvSn.text = detail.sn
                // The charge is shown with a percent sign, so a soc of 80 shows as "80%".
                activity.binding.tvSoc.text = "${detail.soc}%"
                activity.binding.tvStatus.text = detail.statusTitle
                activity.binding.tvAddress.text = detail.lastCarAddress
            }
        }
    }
}
