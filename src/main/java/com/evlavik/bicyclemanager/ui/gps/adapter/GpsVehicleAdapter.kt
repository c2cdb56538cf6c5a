/*
 * Shows GPS vehicles in a RecyclerView, one row per entry of the public vehicles list. Each row
 * has a one-based index, the serial number and a delete button that forwards that row's vehicle to
 * the GpsManagementFunction listener. The adapter never calls a notify method itself, so code that
 * changes vehicles must notify it afterwards.
 */
package com.evlavik.bicyclemanager.ui.gps.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.data.model.GpsVehicle
import com.evlavik.bicyclemanager.databinding.ItemGpsVehicleBinding
import com.evlavik.bicyclemanager.ui.gps.GpsManagementFunction

class GpsVehicleAdapter(private val listener: GpsManagementFunction) :
    RecyclerView.Adapter<GpsVehicleAdapter.VehicleViewHolder>() {
    val vehicles = mutableListOf<GpsVehicle>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): VehicleViewHolder {
        val binding = ItemGpsVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: VehicleViewHolder,
        position: Int,
    ) {
        val item = vehicles[position]
        holder.binding.apply {
            // Position 0 is shown as 1 and position 4 as 5.
            tvIndex.text = (holder.bindingAdapterPosition + 1).toString()
            tvSnCode.text = item.sn
            // The handler captures the item bound at this moment, so a recycled row reports the
            // vehicle it was last bound to.
            btnDelete.setOnClickListener {
                listener.onDeleteItem(item)
            }
        }
    }

    override fun getItemCount(): Int = vehicles.size

    fun onVehicleClick(item: GpsVehicle) {
        listener.onDeleteItem(item)
    }

    inner class VehicleViewHolder(
        val binding: ItemGpsVehicleBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
