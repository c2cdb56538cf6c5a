/*
 * A long-click type with no members; BaseViewHolder only checks whether one is set.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

class SimpleItemLongClickListener : OnItemLongClickListener<Any>
