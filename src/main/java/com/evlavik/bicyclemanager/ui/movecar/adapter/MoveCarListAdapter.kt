/*
 * Shows move-car vehicles in a RecyclerView list. Each row displays the sn, battery percentage,
 * status and selection state. Row and checkbox taps are forwarded to the callbacks passed in by
 * the caller. Rows are matched across updates by sn and redrawn when any field of the vehicle
 * changes.
 */
package com.evlavik.bicyclemanager.ui.movecar.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.data.model.MoveCarVehicle
import com.evlavik.bicyclemanager.databinding.ItemMoveCarVehicleBinding

/**
 * 挪车车辆列表适配器
 */
class MoveCarListAdapter(
    val onItemClick: (MoveCarVehicle) -> Unit,
    val onSelectClick: (MoveCarVehicle) -> Unit,
    val onDeleteClick: ((MoveCarVehicle) -> Unit)? = null
) : ListAdapter<MoveCarVehicle, MoveCarListAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(val binding: ItemMoveCarVehicleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMoveCarVehicleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vehicle = getItem(position)
        holder.binding.apply {
            snText.text = vehicle.sn
            // The battery level is shown as a percentage, so a `soc` of 85 displays as "85%".
            batteryText.text = "${vehicle.soc}%"
            statusText.text = vehicle.statusTitle
            selectCheckBox.isChecked = vehicle.isSelected

            // 删除按钮逻辑
            deleteButton.visibility = View.GONE

            // Listeners are reset on every bind and capture that bind's vehicle, so a recycled row
            // never reports the previous item.
            root.setOnClickListener { onItemClick(vehicle) }
            selectCheckBox.setOnClickListener { onSelectClick(vehicle) }
            // When no delete callback is given, the tap does nothing because of the safe call.
            deleteButton.setOnClickListener { onDeleteClick?.invoke(vehicle) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<MoveCarVehicle>() {
        override fun areItemsTheSame(oldItem: MoveCarVehicle, newItem: MoveCarVehicle): Boolean {
            // Identity is the sn alone, so a copy with a new selection state is treated as the
            // same row.
            return oldItem.sn == newItem.sn
        }

        override fun areContentsTheSame(oldItem: MoveCarVehicle, newItem: MoveCarVehicle): Boolean {
            // Full equality means any changed field, such as `isSelected`, `soc` or `statusTitle`,
            // causes the row to be bound again.
            return oldItem == newItem
        }
    }
}
