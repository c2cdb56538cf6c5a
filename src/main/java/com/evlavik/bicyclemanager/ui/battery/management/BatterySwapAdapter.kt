/*
 * Shows battery swap records in a RecyclerView list. ListAdapter diffs each submitted list with
 * MoveCarDiffCallback. onCreateViewHolder inflates one item binding per holder. onBindViewHolder
 * copies a record's fields into that binding's text views and wires the detail button.
 */
package com.evlavik.bicyclemanager.ui.battery.management

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evlavik.bicyclemanager.databinding.ItemBatterySwapBinding
import com.evlavik.bicyclemanager.network.model.BatterySwapManagerInfo
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener

/**
 * listener is public, so code that holds the adapter can reach it, such as the
 * BatteryClickListener built in onBindViewHolder.
 */
class BatterySwapAdapter(val listener: BatterySwapManagementCallback) :
    ListAdapter<BatterySwapManagerInfo, BatterySwapAdapter.BatterySwapViewHolder>(MoveCarDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatterySwapViewHolder {
        // Passing parent with attachToRoot false gives the item its layout params from the
        // RecyclerView, which then attaches the view itself.
        val binding = ItemBatterySwapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BatterySwapViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BatterySwapViewHolder, position: Int) {
        getItem(position).also { data ->
            holder.binding.also { binding ->
                binding.tvNo.text = data.id.toString()
                binding.tvStatus.text = data.statusTitle
                binding.tvSnCode.text = data.sn
                binding.tvPerson.text = data.operatorUserName
                binding.tvPhone.text = data.operatorUserTel
                binding.tvStartTime.text = data.openTime
                binding.tvEndTime.text = data.closeTime
                binding.tvSwapTime.text = data.runningTime
                binding.tvEndAddress.text = data.endAddress
                binding.tvSiteName.text = data.beginAddress
                // The SoC values go through string templates, so they are shown in their toString
                // form.
                binding.tvBeforeSoc.text = "${data.beginSoc}"
                binding.tvAfterSoc.text = "${data.endSoc}"
                // A new listener is built on each bind with the current record, so a recycled
                // holder never keeps the previous row's data; 1 is passed as given.
                binding.tvDetail.setOnClickListener(BatteryClickListener(1, this@BatterySwapAdapter, data))
            }
        }
    }

    inner class BatterySwapViewHolder(val binding: ItemBatterySwapBinding) : RecyclerView.ViewHolder(binding.root)
}
