/*
 * Collects a StateFlow for the edit-price screen and skips null values, such as an initial null.
 * The first non-null value is shown as a toast via toString and then closes the activity.
 */
package com.evlavik.bicyclemanager.ui.order

import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 收集修改价格的结果：提示后关闭页面
 */
class EditPriceActivityObserveViewModelInlinedCollectFlowDefaultClosure2x1(
    private val flow: StateFlow<*>,
    private val activity: EditPriceActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest { message ->
            if (message != null) {
                showToast(message.toString())
                activity.finish()
            }
        }
    }
}
