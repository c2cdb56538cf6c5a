/*
 * Binds Message items to rows, with ListAdapter diffing by id. The isReadOnly flag chooses the
 * status text: the message's own read label on the read list, or a mark-as-read prompt on the
 * unread list. Each row's click is wired to a MessageClickListener holding the adapter and that
 * row's message.
 */
package com.evlavik.bicyclemanager.ui.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evlavik.bicyclemanager.databinding.ItemMessageBinding
import com.evlavik.bicyclemanager.network.model.Message

/**
 * 站内消息列表适配器，未读列表点击消息标记已读
 */
class MessageAdapter(
    private val isReadOnly: Boolean,
    @JvmField val onItemClick: (Message) -> Unit
) : ListAdapter<Message, MessageAdapter.MessageViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MessageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        val message = getItem(position)
        holder.binding.tvTitle.text = message.title
        holder.binding.tvContent.text = message.content
        holder.binding.tvTime.text = message.sendTime
        // Unread rows always show the fixed mark-as-read label.
        holder.binding.tvStatus.text = if (isReadOnly) message.isReadTitle else "标为已读"
        // The listener is rebuilt on every bind, so a recycled row holds its current message.
        holder.binding.root.setOnClickListener(MessageClickListener(this, message, 0))
    }

    class MessageViewHolder(val binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Message>() {
            // The same id means the same message. Contents are compared with equals, so a changed
            // item is rebound in place.
            override fun areItemsTheSame(oldItem: Message, newItem: Message) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
        }
    }
}
