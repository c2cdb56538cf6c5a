/*
 * Shows fence items in a RecyclerView list, giving each row the fence title and a status button.
 * When a new list is submitted, ListAdapter uses the id and equality checks below to work out
 * which rows changed. Both click targets share one listener type and tell themselves apart by the
 * code passed in.
 */
package com.evlavik.bicyclemanager.ui.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.network.model.FenceListItem
import com.evlavik.bicyclemanager.ui.battery.replace.ReplaceListMapper

class FenceListAdapter(
    val onItemClick: (FenceListItem) -> Unit,
    val onActionClick: (FenceListItem) -> Unit
) : ListAdapter<FenceListItem, FenceListAdapter.FenceViewHolder>(FenceDiffCallback()) {

    // ViewHolder
    class FenceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = itemView.findViewById(R.id.tv_fence_name)
        val statusView: TextView = itemView.findViewById(R.id.btn_start)

        companion object {
            const val TYPE_ITEM = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FenceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_fence_list, parent, false))

    override fun onBindViewHolder(holder: FenceViewHolder, position: Int) {
        val item = getItem(position)

        // 设置状态显示
        item.apply {
            holder.nameView.text = title
            holder.statusView.text = statusTitle

            // Status 1 shows the label in purple and disables the button, while any other status
            // shows it in red and keeps it clickable.
            holder.statusView.setTextColor(holder.itemView.context.resources.getColor(if (status == 1) R.color.purple_500 else R.color.red))

            holder.statusView.isEnabled = status != 1
        }

        // 点击事件: 0 = 整项点击, 1 = 状态按钮点击
        holder.itemView.setOnClickListener(FenceListItemClickListener(this@FenceListAdapter, item, 0))
        // Listeners are rebuilt on every bind, so a recycled row reports the item it now shows.
        holder.statusView.setOnClickListener(FenceListItemClickListener(this@FenceListAdapter, item, 1))
    }
    // DiffUtil 优化
    class FenceDiffCallback : DiffUtil.ItemCallback<FenceListItem>() {
        /**
         * A matching id marks the same fence, so DiffUtil updates or moves that row instead of
         * removing it and inserting a new one.
         */
        override fun areItemsTheSame(oldItem: FenceListItem, newItem: FenceListItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FenceListItem, newItem: FenceListItem) =
            oldItem == newItem
    }
   
}
