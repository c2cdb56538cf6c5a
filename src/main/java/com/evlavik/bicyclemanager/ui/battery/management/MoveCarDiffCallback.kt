/*
 * Lets DiffUtil match BatterySwapManagerInfo rows by id, then decide by full equality whether a
 * matched row needs rebinding.
 */
package com.evlavik.bicyclemanager.ui.battery.management

import androidx.recyclerview.widget.DiffUtil
import com.evlavik.bicyclemanager.network.model.BatterySwapManagerInfo

class MoveCarDiffCallback : DiffUtil.ItemCallback<BatterySwapManagerInfo>() {
    override fun areItemsTheSame(oldItem: BatterySwapManagerInfo, newItem: BatterySwapManagerInfo): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: BatterySwapManagerInfo, newItem: BatterySwapManagerInfo): Boolean {
        // Any difference reported by equals makes DiffUtil rebind that row.
        return oldItem == newItem
    }
}
