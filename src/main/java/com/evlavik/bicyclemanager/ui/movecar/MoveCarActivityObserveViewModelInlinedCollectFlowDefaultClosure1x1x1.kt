/*
 * Wraps an activity in a suspend callback that finishes it only when handed true; false or null
 * leave it open.
 */
package com.evlavik.bicyclemanager.ui.movecar

/**
 * Activity级别的完成事件处理
 */
class MoveCarActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(
    private val activity: MoveCarActivity
) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(finish: Boolean?) {
        if (finish==true) {
            activity.finish()
        }
    }
}
