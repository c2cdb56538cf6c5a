/*
 * Watches the audit-result StateFlow while the owner is at least CREATED, and on a true value
 * shows a success toast and closes the activity.
 */
package com.evlavik.bicyclemanager.ui.patrol

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 巡检审核页：审核完成流
 */
class AuditActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    val owner: AuditActivity,
    val flow: StateFlow<Boolean?>,
    val activity: AuditActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.collectLatest { finish ->
                if (finish == true) {
                    showToast("审核成功")
                    activity.finish()
                }
            }
        }
    }
}
