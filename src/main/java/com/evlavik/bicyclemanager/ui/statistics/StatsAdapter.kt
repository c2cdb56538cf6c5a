/*
 * Binds a list of StatItem to rows inflated from the layout id given to the constructor, showing t
 * as the title and v as text. That layout must contain tvStatTitle and tvStatValue.
 */
package com.evlavik.bicyclemanager.ui.statistics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.network.model.StatItem

class StatsAdapter(private val layoutId: Int) : RecyclerView.Adapter<StatsAdapter.StatViewHolder>() {

    /**
     * Assigning this list does not notify RecyclerView, so callers must call a notify method
     * afterwards for the rows to refresh.
     */
    var items: List<StatItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return StatViewHolder(view)
    }

    override fun onBindViewHolder(holder: StatViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.t
        holder.valueView.text = item.v.toString()
    }

    override fun getItemCount(): Int = items.size

    class StatViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up once per holder, so rebinding a recycled row reuses these views without
         * searching the hierarchy again.
         */
        val titleView: TextView = itemView.findViewById(R.id.tvStatTitle)
        val valueView: TextView = itemView.findViewById(R.id.tvStatValue)
    }
}
