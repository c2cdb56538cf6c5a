/*
 * Shows refund orders as RecyclerView rows, binding each RefundOrder's fields to one row and
 * wiring taps on the row and its action buttons. The caller fills the mutable items list and
 * notifies the adapter. Binding the last row while hasMore is true calls loadMoreListener so the
 * caller can fetch the next page. Row taps and a "ShowDetail" button action both go to
 * onDetailClick.
 */
package com.evlavik.bicyclemanager.ui.order

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.databinding.ItemRefundOrderBinding
import com.evlavik.bicyclemanager.network.model.RefundOrder

class RefundOrderAdapter(
    val onDetailClick: (RefundOrder) -> Unit
) : RecyclerView.Adapter<RefundOrderAdapter.RefundOrderViewHolder>() {

    /**
     * The caller owns this list and must notify the adapter after changing it; getItemCount and
     * binding read it directly.
     */
    val items = ArrayList<RefundOrder>()
    var loadMoreListener: (() -> Unit)? = null
    /**
     * The caller clears this after the last page; while it is true, every bind of the last row
     * fires loadMoreListener again.
     */
    var hasMore: Boolean = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefundOrderViewHolder {
        val binding = ItemRefundOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RefundOrderViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RefundOrderViewHolder, position: Int) {
        val item = items[position]
        val b = holder.binding
        b.tvId.text = item.id.toString()
        b.tvOrderNo.text = item.orderNo.toString()
        b.tvRefundStatus.text = item.refundStatusTitle
        b.tvUserName.text = item.userRealName
        b.tvUserPhone.text = item.userTel
        b.tvVehicleSn.text = item.sn
        b.tvServiceArea.text = item.electronicFenceServiceTitle
        b.tvRefundType.text = item.refundTypeTitle
        b.tvTotalMoney.text = item.totalOrderMoney.toString()
        b.tvRefundMoney.text = item.refundMoney.toString()
        b.tvApplyTime.text = item.applyTime
        b.tvRefundTime.text = item.refundTime
        // Holders are recycled, so labels are cleared first; otherwise an order without buttons
        // would show the previous order's labels.
        b.btnAction1.text = ""
        b.btnAction2.text = ""
        if (item.btns.isNotEmpty()) {
            // At most the first two btns entries get a button, so a third entry is never shown; a
            // button is enabled only when canclick equals 1.
            item.btns.firstOrNull()?.let {
                b.btnAction1.text = it.title
                b.btnAction1.isEnabled = it.canclick == 1
                b.btnAction1.setOnClickListener { _ ->
                    holder.dispatchAction(item, it.clickevent)
                }
            }
            item.btns.getOrNull(1)?.let {
                b.btnAction2.text = it.title
                b.btnAction2.isEnabled = it.canclick == 1
                b.btnAction2.setOnClickListener { _ ->
                    holder.dispatchAction(item, it.clickevent)
                }
            }
        }
        b.root.setOnClickListener {
            onDetailClick(item)
        }
        // For example, with 20 items, binding position 19 triggers the load request.
        if (position == items.lastIndex && hasMore) {
            loadMoreListener?.invoke()
        }
    }


    inner class RefundOrderViewHolder(
        val binding: ItemRefundOrderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Matches a button's clickevent string; strings that match no branch are ignored.
         */
        fun dispatchAction(item: RefundOrder, action: String) {
            when (action) {
                "ShowDetail" -> onDetailClick(item)
                "Approve" -> {}
                "Reject" -> {}
            }
        }
    }

}
