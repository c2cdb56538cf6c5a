/*
 * A member-less interface implemented by SimpleItemLongClickListener and one closure class.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

interface OnItemLongClickListener<T>
