/*
 * A generic class implementing ViewHolderFactory that adds no members.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

class MultiTypeViewHolderFactory<T>: ViewHolderFactory<T> {
}
