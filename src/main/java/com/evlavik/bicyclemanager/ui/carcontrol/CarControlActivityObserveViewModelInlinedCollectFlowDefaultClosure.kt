/*
 * Collects a StateFlow of CarDetailBySn inside repeatOnLifecycle, so collection restarts whenever
 * the activity re-enters CREATED. Each non-null value fills four text views and then triggers a
 * Bluetooth permission check, and null values are skipped.
 */
package com.evlavik.bicyclemanager.ui.carcontrol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.network.model.CarDetailBySn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Fills the car detail views from the flow while the activity is at least CREATED.
class CarControlActivityObserveViewModelInlinedCollectFlowDefaultClosure(
  private val activity: CarControlActivity,
  private val flow: StateFlow<CarDetailBySn?>,
  private val collectActivity: CarControlActivity,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
      flow.collectLatest { value ->
        value?.let {
          collectActivity.binding.tvSn.text = it.sn ?: "未知"
          collectActivity.binding.tvCheJiaHao.text = it.cheJiaHao ?: "未知"
          // soc gets no fallback text; its value is printed with a percent sign, so 80 becomes
          // "80%".
          collectActivity.binding.tvSoc.text = "${it.soc}%"
          collectActivity.binding.tvStatus.text = it.statusTitle ?: "未知"
          // Runs only after the views are filled, once for every non-null emission, including
          // replays after a lifecycle restart.
          collectActivity.checkBluetoothPermissions()
        }
      }
    }
  }
}
