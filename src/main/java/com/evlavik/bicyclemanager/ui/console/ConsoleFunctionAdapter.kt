/*
 * Lists the console functions of one module. Each row shows a name and an optional icon, and a tap
 * passes that function to the console's callback, which handles routing.
 */
package com.evlavik.bicyclemanager.ui.console

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.base.CallbackDispatcher
import com.evlavik.bicyclemanager.databinding.ItemConsoleFunctionBinding
import com.evlavik.bicyclemanager.network.model.ConsoleFunction
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener

/**
 * 控制台模块内的功能列表，点击功能交给控制台处理路由
 */
internal class ConsoleFunctionAdapter(
    private val callback: CallbackDispatcher?
) : RecyclerView.Adapter<ConsoleFunctionAdapter.FunctionViewHolder>() {

    /**
     * Replacing the list does not refresh the view by itself; whoever sets it must notify the
     * adapter.
     */
    var functions = listOf<ConsoleFunction>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FunctionViewHolder {
        val binding = ItemConsoleFunctionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FunctionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FunctionViewHolder, position: Int) {
        val function = functions[position]
        holder.binding.tvName.text = function.name
        // The icon is set only when iconRes is non-empty.
        if (function.iconRes.isNotEmpty()) {
            holder.binding.ivIcon.setIconUnicode(function.iconRes)
        }
        // The tap goes through BatteryClickListener, which is given this adapter and the row's
        // function.
        holder.binding.root.setOnClickListener(BatteryClickListener(3, this, function))
    }

    override fun getItemCount(): Int = functions.size

    fun onFunctionClick(function: ConsoleFunction) {
        // With a null callback, taps do nothing.
        callback?.invoke(function)
    }

    class FunctionViewHolder(val binding: ItemConsoleFunctionBinding) : RecyclerView.ViewHolder(binding.root)
}
