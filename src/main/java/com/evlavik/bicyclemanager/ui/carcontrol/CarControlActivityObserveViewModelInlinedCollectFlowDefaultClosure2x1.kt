/*
 * Passes each non-null string from a StateFlow to showMessage. Because StateFlow drops values
 * equal to the current one, emitting the same message twice in a row shows it once.
 */
package com.evlavik.bicyclemanager.ui.carcontrol

import com.evlavik.bicyclemanager.utils.showMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Shows every non-null message emitted by the flow.
class CarControlActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1(
  private val flow: StateFlow<String?>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    flow.collectLatest { value ->
      value?.let { showMessage(it) }
    }
  }
}
