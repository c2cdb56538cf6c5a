/*
 * Shows filter options as a list of labels, each styled selected or unselected from its own flag,
 * and reports toggles to the supplied SelectionCallback. Each bound row gets a
 * BatteryClickListener built with this adapter and its item, while onOptionClick is the method
 * that hands a toggle to the callback.
 */
package com.evlavik.bicyclemanager.ui.patrol

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener

class FilterOptionAdapter(
    private val items: List<FilterOption>, private val selectionCallback: SelectionCallback
) : RecyclerView.Adapter<FilterOptionAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.label.apply {
            text = item.name
            isSelected = item.isSelected
            // The background is picked again on every bind, so a recycled row never keeps the
            // previous item's look.
            setBackgroundResource(if (item.isSelected) R.drawable.button_filter_selected_bg else R.drawable.button_filter_unselected_bg)
        }
        holder.itemView.setOnClickListener(BatteryClickListener(10, this, item))
    }

    /**
     * Sends the opposite of the current flag, for example false when the item is selected. The
     * adapter changes no item and calls no notify method, so the label only changes on a later
     * rebind.
     */
    fun onOptionClick(item: FilterOption) = selectionCallback.onSelectionChanged(item, !item.isSelected)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_filter_option, parent, false
        )
    )

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val label = view.findViewById<TextView>(R.id.tv_option)
    }
}
