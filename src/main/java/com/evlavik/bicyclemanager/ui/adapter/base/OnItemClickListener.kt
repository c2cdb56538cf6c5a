/*
 * A member-less interface that gives click wrappers such as SimpleItemClickListener their type.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

interface OnItemClickListener<T>
