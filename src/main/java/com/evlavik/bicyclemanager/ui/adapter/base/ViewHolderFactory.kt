/*
 * A member-less interface implemented by SimpleViewHolderFactory and MultiTypeViewHolderFactory.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

interface ViewHolderFactory<T>
