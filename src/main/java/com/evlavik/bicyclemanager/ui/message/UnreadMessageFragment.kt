/*
 * Lists unread messages with pull-to-refresh and paging. loadMessages restarts from page 1 and
 * replaces the list, while loadMoreMessages appends whatever page currently holds. Both set
 * hasMore from the server's totalPage and clear isLoading. The internal isLoading, hasMore and
 * page fields are shared with the scroll and refresh listeners, and messages is the single list
 * whose copies feed the adapter.
 */
package com.evlavik.bicyclemanager.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.cdgj.app.R
import com.evlavik.bicyclemanager.databinding.FragmentReadMessageBinding
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.MessageListRequest
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.launch

/**
 * 未读消息列表，点击消息标记为已读
 */
class UnreadMessageFragment : Fragment() {
    /**
     * Null outside the view lifecycle: set in onCreateView and cleared in onDestroyView.
     */
    internal var binding: FragmentReadMessageBinding? = null
    private lateinit var messageAdapter: MessageAdapter
    internal var isLoading = false
    internal var hasMore = true
    internal var page = 1
    private val pageSize = 20
    private val messages = ArrayList<MessageModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReadMessageBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Item clicks go to a MessageReadCallback bound to this fragment.
        messageAdapter = MessageAdapter(isReadOnly = false, onItemClick = MessageReadCallback(this))
        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = messageAdapter
            addOnScrollListener(UnreadMessageFragmentScrollListener(this@UnreadMessageFragment))
        }
        binding!!.listRefreshLayout.setOnRefreshListener(MessageRefreshListener(this, 1))
        loadMessages()
    }

    /**
     * 加载第一页未读消息
     */
    fun loadMessages() {
        page = 1
        isLoading = true
        hasMore = true
        // Binding is read with ?. after the request, because the view may have been destroyed by
        // then.
        lifecycleScope.launch {
            ApiManager.getMessageList(MessageListRequest("0", page, pageSize)).onSuccess { data ->
                messages.clear()
                messages.addAll(data.dataList)
                // A copy is submitted because ListAdapter ignores a list identical to the current
                // one, so mutating messages alone would not redraw.
                messageAdapter.submitList(messages.toList())
                // For example, page 1 of totalPage 3 leaves hasMore true; on page 3 it becomes
                // false.
                hasMore = page < data.totalPage
            }.onFailure {
                showToast("加载失败: ${it.message}")
            }
            // isLoading is cleared before updateEmptyState, which shows the empty layout only when
            // no load is running.
            isLoading = false
            binding?.listRefreshLayout?.isRefreshing = false
            updateEmptyState()
        }
    }

    /**
     * 加载下一页未读消息
     */
    suspend fun loadMoreMessages() {
        // Requests whatever page currently holds, so the caller advances it first.
        ApiManager.getMessageList(MessageListRequest("0", page, pageSize)).onSuccess { data ->
            messages.addAll(data.dataList)
            messageAdapter.submitList(messages.toList())
            hasMore = page < data.totalPage
        }.onFailure {
            // Steps page back so the next attempt asks for the same page again.
            page--
            showToast("加载更多失败: ${it.message}")
        }
        isLoading = false
    }

    /**
     * 标记已读成功后刷新未读列表
     */
    fun showMarkReadSuccess() {
        // Reloads from page 1 after a successful mark.
        showToast("已标记为已读")
        loadMessages()
    }

    private fun updateEmptyState() {
        val binding = binding ?: return
        val emptyStateLayout = binding.root.findViewById<View>(R.id.empty_state_layout)
        // The empty layout appears only with no messages and no running load. findViewById returns
        // null when the layout lacks that view, hence the ?. calls.
        if (messages.isEmpty() && !isLoading) {
            binding.recyclerView.visibility = View.GONE
            emptyStateLayout?.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            emptyStateLayout?.visibility = View.GONE
        }
    }
}
