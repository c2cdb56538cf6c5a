/*
 * Lists transfer records in a RecyclerView, and MoveCarDiffCallback decides which rows change when
 * a new list is submitted. Each bind copies record fields straight into text views, converting the
 * numeric ones with toString. It attaches a BatteryClickListener built from code 15, this adapter
 * and the item to the detail text.
 */
package com.evlavik.bicyclemanager.ui.vehicle.management

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.databinding.ItemMoveCarBinding
import com.evlavik.bicyclemanager.network.model.MoveCarManagementRecord
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener

/** 转运记录列表项适配器 */
class MoveCarAdapter(val moveCarListener: MoveCarItemHandler) :
    ListAdapter<MoveCarManagementRecord, MoveCarAdapter.MoveCarViewHolder>(MoveCarDiffCallback()) {

    inner class MoveCarViewHolder(val binding: ItemMoveCarBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoveCarViewHolder {
        return MoveCarViewHolder(ItemMoveCarBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: MoveCarViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // 转运单号和状态
            tvMoveCarNo.text = item.id.toString()
            tvStatus.text = item.statusTitle

            // 车辆信息
            tvSnCode.text = item.sn
            tvControlCode.text = item.zhongKongMa

            // 操作人信息
            tvMovePerson.text = item.operatorUserName
            tvPhone.text = item.operatorUserTel

            // 转运时间、地址和里程
            tvStartTime.text = item.openMoveTime
            tvStartAddress.text = item.beginAddress
            tvEndAddress.text = item.endAddress
            // Running time and distance are shown without units or formatting, so a distance of
            // 12.5 appears as "12.5".
            tvDuration.text = item.runningTime.toString()
            tvDistance.text = item.moveDistance.toString()

            // 点击详情
            tvDetail.setOnClickListener(BatteryClickListener(
                15,this@MoveCarAdapter, item))
        }
    }

}
