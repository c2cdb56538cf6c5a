/*
 * Callback that receives a FilterOption and its new checked state.
 */
package com.evlavik.bicyclemanager.ui.patrol

/**
 * 筛选项勾选变化回调
 */
interface SelectionCallback {
    fun onSelectionChanged(item: FilterOption, selected: Boolean)
}
