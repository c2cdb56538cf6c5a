/*
 * A member-less class implementing OnChildClickListener over Any.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

class UniversalAdapterSetOnChildClickListenerClosure : OnChildClickListener<Any>
