/*
 * Collects a nullable Boolean StateFlow while the owner's lifecycle is at least CREATED and hands
 * each value to a collector built around the activity. Collection is cancelled below CREATED and
 * restarts from the flow's current value on re-entry.
 */
package com.evlavik.bicyclemanager.ui.movecar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * 在生命周期范围内收集StateFlow状态，并使用[MoveCarActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1]处理收集到的状态。
 * 生命周期处于CREATED及以上时才收集，低于CREATED时停止，再次进入时重新开始。
 *
 * @param T 泛型类型，代表StateFlow中包装的数据类型
 * @param owner 提供生命周期的MoveCarActivity实例
 * @param flow 需要收集的StateFlow状态流
 * @param activity 传给收集器的MoveCarActivity实例
 */
class MoveCarActivityObserveViewModelInlinedCollectFlowDefaultClosure(
    private val owner: MoveCarActivity,
    private val flow: StateFlow<Boolean?>,
    private val activity: MoveCarActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until the lifecycle is destroyed, so invoke does not return while the
        // activity is alive.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // collectLatest cancels any unfinished handling of an older value when a newer one
            // arrives.
            flow.collectLatest(
                MoveCarActivityObserveViewModelInlinedCollectFlowDefaultClosure1x1x1(activity) // 使用收集器处理状态，并传入activity实例
            )
        }
    }
}
