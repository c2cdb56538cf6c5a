/*
 * Shows a fixed list of business items in a RecyclerView, one row per item with its title. Rows
 * are inflated from one layout in onCreateViewHolder and filled in onBindViewHolder, and a tapped
 * row's item is handed to an optional dispatcher.
 */
package com.evlavik.bicyclemanager.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.CallbackDispatcher
import com.evlavik.bicyclemanager.network.model.BusinessItem

/**
 * businesses is indexed directly by position, so getItemCount must stay equal to its size. A null
 * listener makes taps do nothing.
 */
class BusinessAdapter(
    private val businesses: List<BusinessItem>,
    val listener: CallbackDispatcher?
) : RecyclerView.Adapter<BusinessAdapter.BusinessViewHolder>() {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BusinessViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_business, parent, false)
        return BusinessViewHolder(view)
    }
    
    override fun onBindViewHolder(holder: BusinessViewHolder, position: Int) {
        val b = businesses[position]
        holder.nameText.text = b.title
        // The click listener is reset on every bind, so a recycled row reports the item it now
        // shows rather than the one it showed before.
        holder.itemView.setOnClickListener { listener?.invoke(b) }
    }
    
    override fun getItemCount() = businesses.size
    
    inner class BusinessViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = itemView.findViewById(R.id.tvBusinessName)
    }
}
