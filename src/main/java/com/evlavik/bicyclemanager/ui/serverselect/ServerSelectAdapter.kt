/*
 * Shows service areas as a list, with one row per entry showing its title. Callers fill
 * serviceAreas directly. Each bound row gets a click listener built from the adapter and that
 * row's item, and onServerSelected passes an area on to the CallbackDispatcher given at
 * construction.
 */
package com.evlavik.bicyclemanager.ui.serverselect

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.CallbackDispatcher
import com.evlavik.bicyclemanager.databinding.ItemServerSelectBinding
import com.evlavik.bicyclemanager.network.model.ServiceArea
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils

class ServerSelectAdapter(
    val listener: CallbackDispatcher
) : RecyclerView.Adapter<ServerSelectAdapter.ServerViewHolder>() {

    /**
     * This list is public and mutable, and getItemCount reads its size, so callers must notify the
     * adapter after changing it or RecyclerView works from a stale count.
     */
    val serviceAreas = mutableListOf<ServiceArea>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerViewHolder {
        val view = BatteryUtils.inflateLayout(parent, "parent", R.layout.item_server_select, parent, false)
        val binding = ItemServerSelectBinding.bind(view)
        return ServerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ServerViewHolder, position: Int) {
        // A listener is set on every bind because a recycled row would otherwise keep the click
        // target of the item it showed before.
        val item = serviceAreas[position]
        holder.binding.tvServerName.text = item.title
        holder.binding.root.setOnClickListener(
            BatteryClickListener(
                11,
                this,
                item
            )
        )
    }

    override fun getItemCount(): Int = serviceAreas.size

    fun onServerSelected(serviceArea: ServiceArea) {
        listener(serviceArea)
    }

    class ServerViewHolder(val binding: ItemServerSelectBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        companion object {
            @JvmField
            val DEFAULT_VIEW_TYPE = 0
        }
    }
}
