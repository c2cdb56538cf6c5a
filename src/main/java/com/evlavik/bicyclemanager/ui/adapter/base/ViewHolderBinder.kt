/*
 * The contract both adapters call after storing currentItem and currentPosition on a holder.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

interface ViewHolderBinder<T> {
    fun bind(position: Int, item: T)
}
