/*
 * Base class for list holders. It remembers the item and position last bound and sends row clicks
 * to an optional SimpleItemClickListener. Subclasses supply bind through ViewHolderBinder.
 */
package com.evlavik.bicyclemanager.ui.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) :
    RecyclerView.ViewHolder(itemView), ViewHolderBinder<T> {
    var currentItem: T? = null
    var currentPosition: Int = -1
    var itemClickListener: SimpleItemClickListener? = null
    var itemLongClickListener: SimpleItemLongClickListener? = null
    init {
        itemView.setOnClickListener {
            // bindingAdapterPosition is read at click time instead of the stored currentPosition.
            // The tap is ignored when it is NO_POSITION.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION && itemClickListener != null) {
                itemClickListener?.listener?.invoke(currentItem, position)
            }
        }
        itemView.setOnLongClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION && itemLongClickListener != null) {
                // The long press is consumed only when a long-click listener is set and the
                // position is valid.
                return@setOnLongClickListener true
            }
            false
        }
    }
}
