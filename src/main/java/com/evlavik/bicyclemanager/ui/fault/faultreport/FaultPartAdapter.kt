/*
 * Lists fault parts as toggleable labels: submitList replaces the backing list and redraws every
 * row, and tapping a row flips that part's isSelected flag, updates the label's selected state,
 * then hands the part to the listener.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cdgj.app.R
import com.evlavik.bicyclemanager.databinding.ItemFilterOptionBinding
import com.evlavik.bicyclemanager.network.model.FaultPart

class FaultPartAdapter(val listener: (FaultPart) -> Unit) :
    RecyclerView.Adapter<FaultPartAdapter.ViewHolder>() {

    val items = ArrayList<FaultPart>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemFilterOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(position, item, listener)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the given list's elements, so later changes to that list aren't shown until the next
     * call; every row is then rebound.
     */
    fun submitList(list: List<FaultPart>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: ItemFilterOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, item: FaultPart, listener: (FaultPart) -> Unit) {

            binding.apply {
                labelText.text = item.name
                labelText.isSelected = item.isSelected
                root.setOnClickListener {
                    // Changes the FaultPart object itself, so the selection survives rebinding and
                    // is visible to anyone holding that object.
                    item.isSelected = !item.isSelected
                    labelText.isSelected = item.isSelected
                    listener(item)
                }
            }
        }

        companion object {
            const val VIEW_TYPE_ITEM = 0

        }


    }
}
