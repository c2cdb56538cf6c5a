/*
 * Wraps an ObserverCallback as a LiveData Observer, forwarding each changed value to it and
 * exposing it as the function delegate.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Observer
import com.evlavik.bicyclemanager.base.ObserverCallback
import kotlin.jvm.internal.FunctionAdapter

// Adapts a Kotlin function to a LiveData Observer
internal class FenceListActivitySamAndroidxLifecycleObserverClosure0(
    private val function: ObserverCallback
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality goes by the wrapped callback, so two adapters around the same callback compare
     * equal, and hashCode follows the callback to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = function.hashCode()
}
