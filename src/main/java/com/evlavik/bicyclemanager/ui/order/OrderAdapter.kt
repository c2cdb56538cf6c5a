/*
 * Shows ride orders as cards in a RecyclerView, diffing lists by order id and then by equality.
 * Each bind fills the text fields and shows the riding and payment sections only when the order
 * has fees. It also maps up to four server-provided buttons onto fixed button views. Button and
 * card clicks go to listener objects built per bind with the order, and the holder exposes its
 * adapter.
 */
package com.evlavik.bicyclemanager.ui.order

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.databinding.ItemOrderBinding
import com.evlavik.bicyclemanager.network.model.RideOrder
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener
import com.evlavik.bicyclemanager.ui.battery.BatteryPairDispatcher
import com.evlavik.bicyclemanager.ui.fault.faultreport.FaultReportClickListener
import com.evlavik.bicyclemanager.utils.setVisible

class OrderAdapter(val actionListener: (RideOrder, String) -> Unit) : ListAdapter<RideOrder, OrderAdapter.OrderViewHolder>(
    OrderDiffCallback()
)
{
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {

        val order = getItem(position)
        with(holder.binding) {

            // 订单信息
            tvOrderNo.text = order.orderNo
            tvStatus.text = order.statusTitle
            tvUserName.text =  order.rideUserName
            tvUserPhone.text = order.rideUserTel
            tvVehicleSn.text = order.sn
            tvZhongKongMa.text = order.zhongKongMa
            // The start and end dates are always joined by the separator, even when the end date
            // is empty.
            tvRideTimeRange.text = "${order.rideStartDate} 至 ${order.rideEndDate}"
            tvStartAddress.text = order.beginAddress
            // An empty end address is shown as a placeholder meaning the ride has not ended.
            tvEndAddress.text = order.endAddress.ifEmpty { "未结束" }
            // Both sections hide together when the fee list is empty, though their amount texts
            // are still set below.
            setVisible(llRiding, order.feeList.isNotEmpty())
            setVisible(llPay, order.feeList.isNotEmpty())
            tvRidingMoney.text = "${order.rideTotalMoney}元"
            tvPayMoney.text = "${order.orderAmount}元"

            val buttons = listOf(btnAction1, btnAction2, btnAction3, btnAction4)
            // Holders are recycled, so every button is hidden first; otherwise a previous order's
            // extra buttons could stay visible.
            buttons.forEach { it.visibility = View.GONE }
            order.btns.forEachIndexed { index, btn ->

                if(index < buttons.size){
                    buttons[index].apply {
                        text = btn.title
                        isEnabled = btn.canclick == 1
                        // A button whose canclick is not 1 is both disabled and hidden, so only
                        // clickable buttons appear.
                        setVisible(this, btn.canclick == 1)
                        // A new listener is attached on each bind, replacing the one from whatever
                        // order this holder showed before.
                        setOnClickListener(FaultReportClickListener(btn, holder, order, 1))
                    }
                }

            }
            // 卡片点击事件
            root.setOnClickListener(BatteryClickListener(7, this@OrderAdapter, order))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderAdapter.OrderViewHolder {

        val binding = ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderViewHolder(binding)
    }

    inner class OrderViewHolder(val binding: ItemOrderBinding) : RecyclerView.ViewHolder(binding.root) {
        val adapter: OrderAdapter get() = this@OrderAdapter
    }

    class OrderDiffCallback : DiffUtil.ItemCallback<RideOrder>() {
        override fun areItemsTheSame(oldItem: RideOrder, newItem: RideOrder): Boolean {
            // Orders with the same id count as the same row, so DiffUtil rebinds or moves that row
            // instead of replacing it.
            return oldItem.id == newItem.id
        }
        override fun areContentsTheSame(oldItem: RideOrder, newItem: RideOrder): Boolean {
            // Uses RideOrder's equals, and any difference it reports makes DiffUtil rebind the
            // row.
            return oldItem == newItem
        }
    }
}
