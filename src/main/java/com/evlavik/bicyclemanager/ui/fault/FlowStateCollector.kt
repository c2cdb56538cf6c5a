/*
 * Lets a caller collect a flow by setting onSuccess in a builder block; every emitted value is
 * passed to it.
 */
package com.evlavik.bicyclemanager.ui.fault

import kotlinx.coroutines.flow.Flow

/**
 * 收集操作结果流：onSuccess 收到每个成功的操作
 */
class FlowStateCollector<T> {
    /**
     * Defaults to a no-op, so values are dropped until it is set.
     */
    var onSuccess: (T) -> Unit = {}
}

suspend fun <T> Flow<T>.collectFlowState(block: FlowStateCollector<T>.() -> Unit) {
    val collector = FlowStateCollector<T>().apply(block)
    collect { collector.onSuccess(it) }
}
