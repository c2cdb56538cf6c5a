/*
 * A (T, Int) callback whose invoke ignores both arguments.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

class AdapterBuilderCreateMultiTypeAdapterClosure<T : Any> : (T, Int) -> Unit {
    override fun invoke(item: T, position: Int) {
        // 默认空实现
    }
}
