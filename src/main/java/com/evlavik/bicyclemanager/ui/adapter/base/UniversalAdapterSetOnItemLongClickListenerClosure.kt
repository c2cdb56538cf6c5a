/*
 * A member-less class implementing OnItemLongClickListener over Any, with no callback.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

class UniversalAdapterSetOnItemLongClickListenerClosure : OnItemLongClickListener<Any>
