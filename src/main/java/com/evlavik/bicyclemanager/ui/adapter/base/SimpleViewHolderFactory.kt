/*
 * Pairs the layout to inflate with the lambda that wraps the inflated view in a holder.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

import android.view.View

class SimpleViewHolderFactory<T>(
    val layoutResId: Int,
    val creator:  View.() -> BaseViewHolder<T>
) : ViewHolderFactory<T>
