/*
 * A member-less class implementing OnItemClickListener over Any, with no callback.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

class UniversalAdapterSetOnItemClickListenerClosure : OnItemClickListener<Any>
