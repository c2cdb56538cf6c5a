/*
 * A DiffUtil callback that treats two items as the same when they are equal by ==, and their
 * contents as the same only when they are the same instance.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

import androidx.recyclerview.widget.DiffUtil

class UniversalAdapterCompanionCreateDefaultDiffCallbackClosure<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        // 按引用判断内容是否相同
        return oldItem === newItem
    }
}
