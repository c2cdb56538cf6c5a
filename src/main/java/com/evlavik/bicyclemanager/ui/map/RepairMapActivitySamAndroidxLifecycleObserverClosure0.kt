/*
 * Wraps a Kotlin function as a LiveData Observer, casting each value to
 * ElectronicFenceMapListResponse before calling the function. Equality and hash code follow the
 * wrapped function, so two wrappers around the same function count as the same observer.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 自定义Observer接口封装，用于观察LiveData数据变化
internal class RepairMapActivitySamAndroidxLifecycleObserverClosure0(
    private val repairMapActivityFunction: (ElectronicFenceMapListResponse) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = repairMapActivityFunction

    override fun onChanged(value: Any?) {
        // The target type is non-null, so a null value or any other type throws here.
        repairMapActivityFunction.invoke(value as ElectronicFenceMapListResponse)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        // This compares the function with the other wrapper's delegate, not with the wrapper
        // itself.
        return repairMapActivityFunction == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return repairMapActivityFunction.hashCode()
    }
}
