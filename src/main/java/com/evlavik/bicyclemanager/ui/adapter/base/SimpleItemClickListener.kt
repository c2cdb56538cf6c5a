/*
 * Wraps a (data, position) lambda that BaseViewHolder calls when its row is tapped.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

class SimpleItemClickListener(
    val listener: (data: Any?, position: Int) -> Unit
) : OnItemClickListener<Any>
