/*
 * RecyclerView adapter that binds each OrderHistoryItem in items to an ItemOrderHistoryBinding
 * row. Each row shows the order number, sn, rider name and ride period, and row clicks are routed
 * through BatteryClickListener.
 */
package com.evlavik.bicyclemanager.ui.order.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.databinding.ItemOrderHistoryBinding
import com.evlavik.bicyclemanager.network.model.OrderHistoryItem
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener

/**
 * 订单历史列表适配器
 */
class OrderHistoryAdapter(
    val listener: (OrderHistoryItem) -> Unit
) : RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>() {

    /**
     * Callers fill this list and must notify the adapter themselves; the item count and binding
     * read it directly.
     */
    val items = ArrayList<OrderHistoryItem>()
    var hasMore: Boolean = false

    inner class ViewHolder(val binding: ItemOrderHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemOrderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            tvOrderNo.text = item.orderNo
            tvSn.text = item.sn
            tvUserName.text = item.rideUserName
            tvRideTime.text = "${item.rideStartDate} 至 ${item.rideEndDate}"
            // A new listener is set on every bind, carrying 9, this adapter and the current item,
            // so a recycled row never keeps its old item.
            root.setOnClickListener(BatteryClickListener(9, this@OrderHistoryAdapter, item))
        }
    }
}
