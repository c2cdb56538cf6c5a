/*
 * Shows a toast for each result from a Boolean StateFlow while the owner is at least CREATED, and
 * null shows nothing.
 */
package com.evlavik.bicyclemanager.ui.map

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

class VehicleMapActivityObserveViewModelInlinedCollectFlowDefaultClosure5(
    private val owner: VehicleMapActivity,
    private val flow: StateFlow<Boolean?>,
    private val activity: VehicleMapActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A StateFlow skips a value equal to its current one, so two equal results in a row
            // give only one toast.
            flow.collect { success ->
                success?.let {
                    // True shows the first message and false shows the second.
                    if (it) {
                        Toast.makeText(activity, "响铃成功", Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, "响铃失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
