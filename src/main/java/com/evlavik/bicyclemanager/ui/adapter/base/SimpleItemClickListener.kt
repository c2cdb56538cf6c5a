package com.evlavik.bicyclemanager.ui.adapter.base

import android.view.View

class SimpleItemClickListener(
    val listener: (data: Any?, position: Int) -> Unit
) : OnItemClickListener<Any> {
    fun onItemClick(data: Any?, view: View, position: Int) = listener(data, position)
}
