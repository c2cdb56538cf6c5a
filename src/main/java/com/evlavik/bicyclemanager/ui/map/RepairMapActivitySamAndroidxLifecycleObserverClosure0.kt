package com.evlavik.bicyclemanager.ui.map

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// 自定义Observer接口封装，用于观察LiveData数据变化
internal class RepairMapActivitySamAndroidxLifecycleObserverClosure0(
    private val repairMapActivityFunction: RepairMapFunction
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function1<*, *> = repairMapActivityFunction

    override fun onChanged(value: Any?) {
        repairMapActivityFunction.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }
        return repairMapActivityFunction == other.functionDelegate
    }

    override fun hashCode(): Int {
        return repairMapActivityFunction.hashCode()
    }
}
