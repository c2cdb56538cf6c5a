/*
 * Watches a nullable Boolean edit result while the activity is at least CREATED. On true it shows
 * a success toast and closes the activity, and on false it shows a failure toast.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/** 收集编辑结果并显示 Toast + finish */
class VehicleEditActivityObserveViewModelInlinedCollectFlowDefaultClosure3(
    val activity: VehicleEditActivity,
    val flow: StateFlow<Boolean?>,
    val collector: VehicleEditActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // Null means there is no result yet and is ignored. StateFlow drops repeated equal
            // values, so two false results in a row give only one failure toast.
            flow.collectLatest { result ->
                result?.let {
                    if (it) {
                        showToast("编辑成功")
                        // Finishing destroys the activity, which ends repeatOnLifecycle and with
                        // it this collection.
                        collector.finish()
                    } else {
                        showToast("编辑失败")
                    }
                }
            }
        }
    }
}
