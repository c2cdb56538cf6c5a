/*
 * Shows vehicles in a RecyclerView, and on each list update VehicleDiffCallback decides which rows
 * are kept and which are rebound. Each bind writes the row's sn, battery percent and status title.
 * It shows only the action buttons whose flag equals 1. It gives the root and four buttons
 * separate VehicleClickListener instances, each holding this adapter, the item and a distinct code
 * from 0 to 4. The copy icon instead gets a VehicleActionClickListener with code 2 and the item.
 */
package com.evlavik.bicyclemanager.ui.vehicle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.databinding.ItemVehicleListBinding
import com.evlavik.bicyclemanager.network.model.VehicleListItem
import com.evlavik.bicyclemanager.ui.vehicle.vehiclestorage.VehicleActionClickListener
import lorlevex.VehicleClickListener

class VehicleListAdapter(val replaceListener: (VehicleListItem) -> Unit, val itemViewClickListener: (View, VehicleListItem) -> Unit) :
    ListAdapter<VehicleListItem, VehicleListAdapter.VehicleViewHolder>(VehicleDiffCallback()) {

    inner class VehicleViewHolder(val binding: ItemVehicleListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        val binding = ItemVehicleListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VehicleViewHolder(binding)
    }



    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // 基础信息
            tvSn.text = "SN: ${item.sn}"
            // soc is shown unformatted with a percent sign, so a soc of 80 reads "80%".
            tvBatteryLevel.text = "${item.soc}%"
            tvStatus.text = item.statusTitle

            // 4个按钮：按标志显示或隐藏
            btnEnable.visibility = if (item.isBtnEnable == 1) View.VISIBLE else View.GONE
            // Any flag value other than 1 hides the button with GONE, so it takes no space in the
            // row.
            btnDisable.visibility = if (item.isBtnStop == 1) View.VISIBLE else View.GONE
            btnRepair.visibility = if (item.isBtnEdit == 1) View.VISIBLE else View.GONE
            btnDetail.visibility = if (item.isBtnDetail == 1) View.VISIBLE else View.GONE

            // Listeners are set again on every bind, so a recycled holder never keeps a listener
            // that points at the item it showed before.
            root.setOnClickListener(VehicleClickListener(
                this@VehicleListAdapter,
                item, 0))
            btnEnable.setOnClickListener(VehicleClickListener(
                this@VehicleListAdapter,
                item, 1))
            btnDisable.setOnClickListener(VehicleClickListener(
                this@VehicleListAdapter,
                item, 2))
            btnRepair.setOnClickListener(VehicleClickListener(
                this@VehicleListAdapter,
                item, 3))
            btnDetail.setOnClickListener(VehicleClickListener(
                this@VehicleListAdapter,
                item, 4))

            // 复制按钮
            ivCopy.setOnClickListener(VehicleActionClickListener(2, item))

        }
    }




}
