/*
 * Diffs transfer records for MoveCarAdapter: rows match by id and are rebound when equals reports
 * that the old and new records differ.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management

import androidx.recyclerview.widget.DiffUtil
import com.evlavik.bicyclemanager.network.model.MoveCarManagementRecord

class MoveCarDiffCallback : DiffUtil.ItemCallback<MoveCarManagementRecord>() {
    override fun areItemsTheSame(
        oldItem: MoveCarManagementRecord,
        newItem: MoveCarManagementRecord
    ) = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: MoveCarManagementRecord,
        newItem: MoveCarManagementRecord
    ) = oldItem == newItem
}
