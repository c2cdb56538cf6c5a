/*
 * Adapts lifecycle-bound collection to a suspend function: when invoked, it ignores the given
 * scope and passes the flow and activity to a block run under the owner's lifecycle.
 */
package com.evlavik.bicyclemanager.ui.order

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class EditPriceActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
  private val owner: EditPriceActivity,
  private val flow: StateFlow<*>,
  private val activity: EditPriceActivity,
) : suspend (CoroutineScope) -> Unit {

  // Collects the flow while the owner is at least CREATED
  override suspend fun invoke(scope: CoroutineScope) {
    // This call suspends until the owner is destroyed, restarting the block each time the
    // lifecycle climbs back to CREATED.
    owner.repeatOnLifecycle(
      Lifecycle.State.CREATED,
      EditPriceActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1(flow, activity),
    )
  }
}
