/*
 * Lists battery-replacement records in a RecyclerView. Each row shows the record's sn, a
 * reformatted open time, the operator name and the status title. ListAdapter diffs each submitted
 * list with DiffCallback off the main thread: rows are matched by id and rebound only when their
 * records are unequal. A row click is handed to a BatteryClickListener that holds this adapter and
 * the row's record.
 */
package com.evlavik.bicyclemanager.ui.battery.replace

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.databinding.ItemBatteryReplaceHistoryBinding
import com.evlavik.bicyclemanager.network.model.BatteryReplaceRecord
import com.evlavik.bicyclemanager.ui.battery.BatteryClickListener
import java.text.SimpleDateFormat
import java.util.Locale

class BatteryReplaceHistoryAdapter(
    val listener: OnRecordClickListener
) : ListAdapter<BatteryReplaceRecord, BatteryReplaceHistoryAdapter.ViewHolder>(DiffCallback()) {

    inner class ViewHolder(val binding: ItemBatteryReplaceHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<BatteryReplaceRecord>() {
        /**
         * Rows with the same id count as the same item, so an edited record is shown as a change
         * rather than a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: BatteryReplaceRecord, newItem: BatteryReplaceRecord): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: BatteryReplaceRecord, newItem: BatteryReplaceRecord): Boolean {
            // This uses the record's equals, so what counts as a content change depends on how
            // BatteryReplaceRecord defines equality.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBatteryReplaceHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = getItem(position)
        with(holder.binding) {

            tvSn.text = record.sn
            
            // Text in yyyy-MM-dd HH:mm:ss form is shown as month/day over hour:minute on two
            // lines. A null or empty openTime shows "--". Text that fails to parse, or parses to
            // null, is shown unchanged.
            val timeText = record.openTime?.takeIf { it.isNotEmpty() }?.let { openTime ->
                try {
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    val outputFormat = SimpleDateFormat("MM/dd\nHH:mm", Locale.getDefault())
                    val date = inputFormat.parse(openTime)
                    outputFormat.format(date ?: return@let openTime)
                } catch (e: Exception) {
                    openTime
                }
            } ?: "--"
            tvTime.text = timeText
            tvOperator.text = record.operatorUserName

            tvStatus.text = record.statusTitle

            root.setOnClickListener(BatteryClickListener(2, this@BatteryReplaceHistoryAdapter, record))
        }
    }
}
