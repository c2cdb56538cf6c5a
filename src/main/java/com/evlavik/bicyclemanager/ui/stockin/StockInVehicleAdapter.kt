/*
 * Shows stock-in vehicles in a RecyclerView list whose items are identified by SN. Each bind fills
 * the row and attaches a BatteryClickListener and a MoveCarCheckedChangeListener, each given the
 * adapter and the item. onVehicleClick and onCheckedChange turn an SN back into the current entry
 * and pass it to the delete or check callback given to the constructor.
 */
package com.evlavik.bicyclemanager.ui.stockin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.data.model.StockInVehicle
import com.evlavik.bicyclemanager.databinding.ItemStockInVehicleBinding
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener
import com.evlavik.bicyclemanager.ui.movecar.MoveCarCheckedChangeListener

class StockInVehicleAdapter(
    val onDeleteClick: (StockInVehicle) -> Unit,
    val onCheckChange: (StockInVehicle) -> Unit
) : ListAdapter<StockInVehicle, StockInVehicleAdapter.ViewHolder>(StockInVehicleAdapter.DiffCallback()) {

    // 删除按钮点击（按 SN 找到条目）
    fun onVehicleClick(sn: String) {
        // The first entry with this SN is used, so with duplicate SNs only that one is reported;
        // an SN no longer in currentList does nothing.
        currentList.firstOrNull { it.sn == sn }?.let(onDeleteClick)
    }

    // 勾选变化（按 SN 找到条目）
    val onCheckedChange: (String) -> Unit = { sn -> currentList.firstOrNull { it.sn == sn }?.let(onCheckChange) }

    inner class ViewHolder(val binding: ItemStockInVehicleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemStockInVehicleBinding.inflate(
                /* inflater = */  LayoutInflater.from(parent.context),
                /* parent = */    parent,
                /* attachToParent = */    false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // The index shown is one-based: position 0 shows "1".
            tvIndex.text = (position + 1).toString()
            tvSn.text = item.sn
            // The old listener is removed before isChecked is set, so restoring this item's state
            // on a recycled row cannot fire a listener built for a previous item.
            cbSelect.setOnCheckedChangeListener(null)
            cbSelect.isChecked = item.isSelected
            // Both listeners are rebuilt on every bind, so they always carry the item now at this
            // position.
            btnDelete.setOnClickListener(BatteryClickListener(13, this@StockInVehicleAdapter, item))
            cbSelect.setOnCheckedChangeListener(MoveCarCheckedChangeListener(1, item, this@StockInVehicleAdapter))
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<StockInVehicle>() {
        override fun areItemsTheSame(oldItem: StockInVehicle, newItem: StockInVehicle): Boolean {
            // Matching by SN means the same SN at a new position is treated as a move. Contents
            // are compared with ==, so any change that makes equals false, isSelected included,
            // causes a rebind.
            return oldItem.sn == newItem.sn
        }

        override fun areContentsTheSame(
            oldItem: StockInVehicle,
            newItem: StockInVehicle
        ): Boolean {
            return oldItem == newItem
        }
    }
}
