/*
 * Shows each non-null message from a string state flow as a short toast, collecting only while the
 * owner activity is at least CREATED.
 */
package com.evlavik.bicyclemanager.ui.battery.replaceconfig

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class BatteryReplaceConfigActivitySetupObserversInlinedCollectFlowDefaultClosure3(
    private val owner: BatteryReplaceConfigActivity,
    private val flow: StateFlow<String?>,
    private val activity: BatteryReplaceConfigActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // StateFlow skips a value equal to the current one, so the same text set twice in a
            // row toasts once, and a null value shows nothing.
            flow.collectLatest { message ->
                message?.let {
                    Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
