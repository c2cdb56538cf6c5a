/*
 * Adapts a Kotlin function to an androidx Observer, forwarding each changed value to it, and bases
 * equality and hashing on the wrapped function.
 */
package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class VehicleMapActivitySamAndroidxLifecycleObserverClosure0(private val function: (ElectronicFenceMapListResponse?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        // Null passes the nullable cast unchanged; a non-null value of another type throws
        // ClassCastException here.
        function(value as ElectronicFenceMapListResponse?)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
