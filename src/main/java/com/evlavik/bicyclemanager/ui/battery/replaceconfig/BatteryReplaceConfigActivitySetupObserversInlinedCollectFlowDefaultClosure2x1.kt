/*
 * Shows a toast with the outcome of saving the battery swap settings and reloads them after a
 * success.
 */
package com.evlavik.bicyclemanager.ui.battery.replaceconfig

import android.widget.Toast
import com.evlavik.bicyclemanager.network.model.UpdateResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

// Reports the result of saving the swap settings and reloads them after a success.
class BatteryReplaceConfigActivitySetupObserversInlinedCollectFlowDefaultClosure2x1(
    private val flow: StateFlow<*>,
    private val activity: BatteryReplaceConfigActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Values that are not an UpdateResult, such as an initial placeholder, are ignored.
        flow.collectLatest {
            (it as? UpdateResult)?.let { result ->
                if (result.success) {
                    Toast.makeText(activity, "设置成功", Toast.LENGTH_SHORT).show()
                    // Reloading after a success makes the screen show the settings as saved.
                    activity.viewModel.loadBatteryReplaceConfig()
                } else {
                    // Falls back to "设置失败" when the result has no message.
                    Toast.makeText(activity, result.message ?: "设置失败", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
