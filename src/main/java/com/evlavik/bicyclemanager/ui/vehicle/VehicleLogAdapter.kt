/*
 * Shows vehicle operation log entries in a RecyclerView list. ListAdapter uses the diff callback
 * to update only the rows that changed when a new list is submitted. Each row is inflated from
 * item_vehicle_log and gets seven labelled text fields from one VehicleLogItem.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.network.model.VehicleLogItem

/**
 * 车辆操作日志适配器
 */
class VehicleLogAdapter(diffCallback: DiffUtil.ItemCallback<VehicleLogItem>) :
    ListAdapter<VehicleLogItem, VehicleLogAdapter.VehicleLogViewHolder>(diffCallback) {

    /**
     * Looks up the seven text views once per inflated row, so binding only has to set their text.
     */
    class VehicleLogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val snText: TextView = itemView.findViewById(R.id.tv_sn)
        val zhongKongMaText: TextView = itemView.findViewById(R.id.tv_zhong_kong_ma)
        val operatorText: TextView = itemView.findViewById(R.id.tv_operator)
        val createTimeText: TextView = itemView.findViewById(R.id.tv_create_time)
        val eventTypeText: TextView = itemView.findViewById(R.id.tv_event_type)
        val memoText: TextView = itemView.findViewById(R.id.tv_memo)
        val orderNoText: TextView = itemView.findViewById(R.id.tv_order_no)
    }

    /**
     * Items count as the same entry only when they are equal. Their contents then count as
     * unchanged when sn and createTime both match.
     */
    class VehicleLogDiffCallback : DiffUtil.ItemCallback<VehicleLogItem>() {
        override fun areItemsTheSame(oldItem: VehicleLogItem, newItem: VehicleLogItem): Boolean {
            return oldItem == newItem  // 使用数据类的equals方法比较
        }

        override fun areContentsTheSame(oldItem: VehicleLogItem, newItem: VehicleLogItem): Boolean {
            return oldItem.sn == newItem.sn && oldItem.createTime == newItem.createTime
        }
    }

    /**
     * Inflates with attachToRoot set to false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleLogViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vehicle_log, parent, false)
        return VehicleLogViewHolder(itemView)
    }

    /**
     * Reads the entry at this position from the most recently submitted list, then writes each
     * field after its fixed Chinese label.
     */
    override fun onBindViewHolder(holder: VehicleLogViewHolder, position: Int) {
        val item = getItem(position)

        holder.snText.text = "车辆SN: ${item.sn}"
        holder.zhongKongMaText.text = "中控码: ${item.zhongKongMa}"
        holder.operatorText.text = "操作人: ${item.operatorUserName}"
        holder.createTimeText.text = "操作时间: ${item.createTime}"
        holder.eventTypeText.text = "操作: ${item.eventTypeTitle}"
        holder.memoText.text = "结果: ${item.memo}"
        holder.orderNoText.text = "订单号: ${item.rideOrderNo}"

    }
}
