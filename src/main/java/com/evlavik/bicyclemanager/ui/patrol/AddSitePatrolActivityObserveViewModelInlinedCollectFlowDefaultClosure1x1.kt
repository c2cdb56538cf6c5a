/*
 * Collects the nullable submit-state flow. On true it shows a success toast and finishes the
 * activity; null and false are ignored.
 */
package com.evlavik.bicyclemanager.ui.patrol

import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集提交状态，提交成功后提示并关闭页面
 */
class AddSitePatrolActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1(
    private val flow: StateFlow<Boolean?>,
    private val activity: AddSitePatrolActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * A StateFlow never completes, so this suspends until the calling scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest { submitted ->
            if (submitted == true) {
                showToast("提交成功")
                activity.finish()
            }
        }
    }
}
