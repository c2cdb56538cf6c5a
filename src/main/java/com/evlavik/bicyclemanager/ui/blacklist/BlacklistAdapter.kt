/*
 * Renders each BlacklistUser as one row built from ItemBlacklistUserBinding. Each row shows the
 * phone, the name and labelled time, reason and operator fields, and passes edit and delete taps
 * to the two callbacks given to the constructor. As a ListAdapter it takes whole lists through
 * submitList and uses BlacklistDiffCallback to find which rows changed. onCreateViewHolder only
 * inflates a row, and onBindViewHolder fills a holder with the item at its position.
 */
package com.evlavik.bicyclemanager.ui.blacklist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.databinding.ItemBlacklistUserBinding
import com.evlavik.bicyclemanager.network.model.BlacklistUser

/**
 * 黑名单用户适配器
 */
class BlacklistAdapter(
    val onDeleteClick: (BlacklistUser) -> Unit,
    val onEditClick: (BlacklistUser) -> Unit
) : ListAdapter<BlacklistUser, BlacklistAdapter.BlacklistViewHolder>(BlacklistDiffCallback()) {

    inner class BlacklistViewHolder(
        private val binding: ItemBlacklistUserBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(user: BlacklistUser) {
            binding.apply {
                tvPhone.text = user.userTel
                tvName.text = user.realName
                tvStartTime.text = "拉黑开始时间: ${user.startTime}"
                tvEndTime.text = "拉黑结束时间: ${user.endTime}"
                tvReason.text = "拉黑原因: ${user.reason}"
                tvOperator.text = "操作人: ${user.operatorUserName}"
                tvOperatorTel.text = "电话: ${user.operatorUserTel}"
                tvCreateTime.text = "操作时间: ${user.createTime}"

                // Listeners are set again on every bind, so a recycled holder reports the user it
                // shows now, not the one it was first bound to.
                btnEdit.setOnClickListener {
                    onEditClick(user)
                }
                
                btnDelete.setOnClickListener {
                    onDeleteClick(user)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BlacklistViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlacklistViewHolder {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = ItemBlacklistUserBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BlacklistViewHolder(binding)
    }
}
