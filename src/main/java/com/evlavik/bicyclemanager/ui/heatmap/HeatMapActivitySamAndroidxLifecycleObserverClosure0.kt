/*
 * Wraps a (Any?) -> Unit function as a LiveData Observer. Equality and hash follow the wrapped
 * function, so two wrappers of one function count as the same observer, for example when it is
 * removed.
 */
package com.evlavik.bicyclemanager.ui.heatmap

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class HeatMapActivitySamAndroidxLifecycleObserverClosure0(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
