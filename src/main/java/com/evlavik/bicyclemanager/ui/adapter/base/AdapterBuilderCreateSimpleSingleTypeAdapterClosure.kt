/*
 * A single shared (Any, Int) callback that does nothing when invoked.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

object AdapterBuilderCreateSimpleSingleTypeAdapterClosure : (Any, Int) -> Unit {
    override fun invoke(item: Any, position: Int) {
        // 默认空实现
    }
}
