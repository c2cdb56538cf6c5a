/*
 * Wraps a plain function as a LiveData Observer that passes each new value to it.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将函数包装为 LiveData 观察者
 */
internal class MapFenceManagerActivitySamAndroidxLifecycleObserverClosure0 (private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter
{
    override fun getFunctionDelegate(): Function<*>
    {
        return this.function
    }

    override fun onChanged(value: Any?)
    {
        function(value)
    }

    // Equality and hash both follow the wrapped function, so two wrappers around the same function
    // compare equal.
    override fun equals(other: Any?): Boolean
    {
        if (other is Observer<*> && other is FunctionAdapter)
        {
            return this.function == other.getFunctionDelegate()
        }
        return false
    }
    override fun hashCode() : Int
    {
        return this.function.hashCode()
    }
}
