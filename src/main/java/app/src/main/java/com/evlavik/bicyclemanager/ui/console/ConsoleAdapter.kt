/*
 * Renders a vertical list of console modules, each showing a title above its own four-column grid
 * of functions. Every module row gets its own nested function adapter, and all of them share the
 * callback dispatcher passed in. The caller replaces `modules` and must notify the adapter itself.
 */
package com.evlavik.bicyclemanager.ui.console

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.CallbackDispatcher
import com.evlavik.bicyclemanager.network.model.ConsoleModule

internal class ConsoleAdapter(
    private val callback: CallbackDispatcher?
) : RecyclerView.Adapter<ConsoleAdapter.ModuleViewHolder>() {

    var modules = listOf<ConsoleModule>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ModuleViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_console_module, parent, false)
        return ModuleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ModuleViewHolder, position: Int) {
        val module = modules[position]
        holder.titleView.text = module.title
        // Holders are recycled, so the nested function list is overwritten and fully refreshed on
        // every bind rather than diffed.
        holder.functionAdapter.functions = module.functions
        holder.functionAdapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = modules.size

    inner class ModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tvModuleTitle)

        val functionAdapter = ConsoleFunctionAdapter(callback)

        /**
         * The grid is wired once, when the holder is created; binding only swaps its data.
         */
        init {
            val recyclerView: RecyclerView = itemView.findViewById(R.id.rvModuleItems)
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 4)
            recyclerView.adapter = functionAdapter
        }
    }
}
