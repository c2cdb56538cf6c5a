/*
 * Supplies row views for a warehouse list in a RecyclerView. onCreateViewHolder inflates
 * ItemWarehouseBinding without attaching it to the parent, since RecyclerView adds the view
 * itself, and wraps only its root view in a WarehouseViewHolder.
 */
package com.evlavik.bicyclemanager.ui.gps.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.databinding.ItemWarehouseBinding

class WarehouseAdapter : RecyclerView.Adapter<WarehouseAdapter.WarehouseViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WarehouseViewHolder {
        val binding = ItemWarehouseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarehouseViewHolder(binding.root)
    }

    override fun onBindViewHolder(
        holder: WarehouseViewHolder,
        position: Int,
    ) {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int = TODO("Not yet implemented")


    /**
     * The holder keeps only the root view, with no reference to the generated binding.
     */
    inner class WarehouseViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view)
}
