/*
 * Lists heat-map stores by name and count, and colours each count by its size. New lists come in
 * through submitList and are diffed with the given callback. The nested DiffCallback matches rows
 * by id. Each row's root view gets a BatteryClickListener built from the holder and this adapter.
 * onStoreClick and itemAt expose a click callback and the store at a position.
 */
package com.evlavik.bicyclemanager.ui.heatmap

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.databinding.ItemHeatStoreBinding
import com.evlavik.bicyclemanager.network.model.HeatStoreData
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener

class HeatStoreAdapter(diffCallback: DiffUtil.ItemCallback<HeatStoreData>) :
    ListAdapter<HeatStoreData, HeatStoreAdapter.ViewHolder>(diffCallback) {
    var onStoreClick: ((HeatStoreData) -> Unit)? = null

    fun itemAt(position: Int): HeatStoreData = getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemHeatStoreBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.binding.tvStoreName.text = item.title
        holder.binding.tvStoreCount.text = item.count.toString()

        // 根据数量显示不同颜色
        val color = when {
            item.count >= 5000 -> Color.parseColor("#FF4444") // 红色
            item.count >= 3000 -> Color.parseColor("#FF8800") // 橙色
            item.count >= 1000 -> Color.parseColor("#FFAA00") // 黄色
            else -> Color.parseColor("#666666") // 灰色
        }
        holder.binding.tvStoreCount.setTextColor(color)
    }

    inner class ViewHolder(val binding: ItemHeatStoreBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        init {
            // The listener is attached once, when the holder is created, not on each bind. It gets
            // the holder itself rather than a fixed item.
            binding.getRoot().setOnClickListener(
                BatteryClickListener(
                    6,
                    this,
                    this@HeatStoreAdapter
                )
            )
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<HeatStoreData>() {
        override fun areItemsTheSame(oldItem: HeatStoreData, newItem: HeatStoreData): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: HeatStoreData, newItem: HeatStoreData): Boolean {
            // This relies on HeatStoreData's equals. If equals compares identity, every new list
            // redraws all rows.
            return oldItem == newItem
        }
    }
}
