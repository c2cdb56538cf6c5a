/*
 * DiffUtil treats two BlacklistUser entries as the same row when their ids match, and rebinds that
 * row only when the two objects are not equal by equals.
 */
package com.evlavik.bicyclemanager.ui.blacklist

import androidx.recyclerview.widget.DiffUtil
import com.evlavik.bicyclemanager.network.model.BlacklistUser

class BlacklistDiffCallback : DiffUtil.ItemCallback<BlacklistUser>() {
    override fun areItemsTheSame(oldItem: BlacklistUser, newItem: BlacklistUser): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BlacklistUser, newItem: BlacklistUser): Boolean {
        return oldItem == newItem
    }
}
