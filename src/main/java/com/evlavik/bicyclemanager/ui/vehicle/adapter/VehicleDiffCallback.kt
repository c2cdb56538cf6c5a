/*
 * Lets ListAdapter keep a vehicle row when its sn is unchanged.
 */
package com.evlavik.bicyclemanager.ui.vehicle.adapter

import androidx.recyclerview.widget.DiffUtil
import com.evlavik.bicyclemanager.network.model.VehicleListItem

    /** DiffUtil：SN 唯一，对象相等才替换，其他通过 onBindViewHolder 刷新 */
class VehicleDiffCallback :
DiffUtil.ItemCallback<VehicleListItem>() {

    override fun areItemsTheSame(oldItem: VehicleListItem, newItem: VehicleListItem): Boolean {
        return oldItem.sn == newItem.sn
    }

    override fun areContentsTheSame(oldItem: VehicleListItem, newItem: VehicleListItem): Boolean {
        // Relies on VehicleListItem's equals, so whatever that compares decides whether a kept row
        // is rebound.
        return oldItem == newItem
    }


}
