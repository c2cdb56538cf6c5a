/*
 * Handles each state value: any non-null value, true or false, shows a success toast and closes
 * the activity; null is ignored.
 */
package com.evlavik.bicyclemanager.ui.help.feedback

import com.evlavik.bicyclemanager.utils.showToast

class FeedbackActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(
    private val activity: FeedbackActivity
) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(value: Boolean?) {
        value?.let {
            showToast("提交成功,感谢您的反馈")
            activity.finish()
        }
    }
}
