/*
 * While the activity is at least CREATED, this reacts to a submit result held in a StateFlow: true
 * shows a success toast and closes the activity, false shows a retry toast, and null is ignored.
 */
package com.evlavik.bicyclemanager.ui.repair.changezhongkong

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * 观察提交结果：成功则 Toast + 关闭页面，失败则 Toast 提示重试。
 */
class ChangeZhongKongActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
    val lifecycleOwner: ChangeZhongKongActivity,
    val submitResultFlow: StateFlow<Boolean?>,
    val activity: ChangeZhongKongActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // A StateFlow skips a value equal to its current one, so two false results in a row
            // show one toast.
            submitResultFlow.collect { success ->
                success?.let {
                    if (it) {
                        showToast("提交成功")
                        activity.finish()
                    } else {
                        showToast("提交失败，请重试")
                    }
                }
            }
        }
    }
}
