/*
 * Shows a read-only message list, one page of 20 at a time from ApiManager.getMessageList, with a
 * first load, pull-to-refresh and more pages loaded while scrolling. All three paths share page,
 * isLoading, hasMore and messages. Each sets page and isLoading before its request. On success the
 * first page replaces messages and later pages are appended, then a copy goes to the adapter.
 * isLoading stops scroll loads from overlapping, and hasMore comes from the latest response's
 * totalPage.
 */
package com.evlavik.bicyclemanager.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cdgj.app.R
import com.evlavik.bicyclemanager.databinding.FragmentReadMessageBinding
import com.evlavik.bicyclemanager.network.ApiManager
import com.evlavik.bicyclemanager.network.model.MessageListRequest
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReadMessageFragment : Fragment() {
    private var _binding: FragmentReadMessageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws.
     */
    internal val binding get() = _binding!!
    private lateinit var messageAdapter: MessageAdapter
    internal var isLoading = false
    private val messages = ArrayList<MessageModel>()
    internal var page = 1
    private val pageSize = 20
    private var hasMore = true // 是否还有更多数据

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReadMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化适配器
        messageAdapter = MessageAdapter(
            isReadOnly = true,
            onItemClick = { message ->
            }
        )

        // 设置列表
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = messageAdapter
            // 设置滚动监听 - 实现加载更多
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // Fires when the last visible item is within five of the end: with 20 items,
                    // first visible 10 and 6 visible, 16 >= 15, so page 2 is requested.
                    if ((visibleItemCount + firstVisibleItemPosition >= (totalItemCount - 5)) &&
                        !isLoading && hasMore
                    ) {
                        // Set before launching so further scroll events during the request do not
                        // start a second load.
                        isLoading = true
                        page++  // 增加页码
                        lifecycleScope.launch {
                            ApiManager.getMessageList(MessageListRequest("1",page,pageSize)).onSuccess { data ->
                                withContext(Dispatchers.Main) {
                                    isLoading = false
                                    // 添加新数据
                                    messages.addAll(data.dataList)
                                    // toList hands the adapter a separate list, so the later clear
                                    // and addAll on messages do not change what it already holds.
                                    messageAdapter.submitList(messages.toList())
                                    // 更新分页状态
                                    hasMore = page < data.totalPage           // 判断是否还有更多页
                                }
                            }
                                .onFailure { exception ->
                                    withContext(Dispatchers.Main) {
                                        isLoading = false
                                        page--   // 加载失败，回退页码
                                        showToast("加载更多失败: ${exception.message}")
                                    }
                                }
                        }
                    }
                }
            })
        }

        // 设置下拉刷新
        binding.listRefreshLayout.setOnRefreshListener {
            // Restarts at page 1, and isLoading set to true blocks scroll loads until this request
            // finishes.
            page = 1
            isLoading = true
            hasMore = true  // 刷新时重置hasMore
            viewLifecycleOwner.lifecycleScope.launch {
                ApiManager.getMessageList(MessageListRequest("1",page,pageSize)).onSuccess { data ->
                    withContext(Dispatchers.Main) {
                        isLoading = false
                        // 清空旧数据，加载新数据
                        messages.clear()
                        messages.addAll(data.dataList)
                        messageAdapter.submitList(messages.toList())
                        // 更新分页状态
                        hasMore = page < data.totalPage           // 判断是否还有更多页
                        updateEmptyState()                       // 更新空态显示
                    }
                }.onFailure { exception ->
                    withContext(Dispatchers.Main) {
                        isLoading = false
                        updateEmptyState()                       // 错误时更新空态显示
                    }
                }
                // Runs after either branch, so the refresh indicator stops on success and on
                // failure.
                binding.listRefreshLayout.isRefreshing = false
            }.invokeOnCompletion { isLoading = false }

        }

        // 初始化空态显示
        updateEmptyState()

        // 加载初始数据
        if (isLoading) return
        // The first page is loaded whenever the view is created, and the result replaces any
        // messages left from an earlier view.
        isLoading = true
        page = 1
        viewLifecycleOwner.lifecycleScope.launch {
            ApiManager.getMessageList(MessageListRequest("1", page, pageSize)).onSuccess { data ->
                withContext(Dispatchers.Main) {
                    isLoading = false
                    // 更新消息列表
                    messages.clear()
                    messages.addAll(data.dataList)
                    messageAdapter.submitList(messages.toList())
                    // 更新分页状态
                    hasMore = page < data.totalPage
                    updateEmptyState()
                }
            }
                .onFailure { exception ->
                    withContext(Dispatchers.Main) {
                        isLoading = false
                        updateEmptyState()
                    }
                }
            // The refresh indicator is cleared on success and on failure, and invokeOnCompletion
            // also resets isLoading if the coroutine is cancelled.
            binding.listRefreshLayout.isRefreshing = false
        }.invokeOnCompletion { isLoading = false }
    }

    /**
     * Reloads the current page and replaces the whole list. On failure it only resets the flags
     * and the empty state. It touches the adapter and views without switching dispatcher, so
     * callers must run it on the main thread while the view exists.
     */
    internal suspend fun loadMessages() {
        ApiManager.getMessageList(MessageListRequest("1", page, pageSize)).onSuccess { data ->
            messages.clear()
            messages.addAll(data.dataList)
            messageAdapter.submitList(messages.toList())
            hasMore = page < data.totalPage
        }
        isLoading = false
        binding.listRefreshLayout.isRefreshing = false
        updateEmptyState()
    }

    private fun updateEmptyState() {
        // Looked up by id instead of through the binding, so it may be null, which is why the ?.
        // calls follow.
        val emptyStateLayout = binding.root.findViewById<View>(R.id.empty_state_layout)
        // The empty layout shows only when there are no messages and no request is running, so an
        // empty list during a load still shows the list view.
        if (messages.isEmpty() && !isLoading) {
            binding.recyclerView.visibility = View.GONE
            emptyStateLayout?.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            emptyStateLayout?.visibility = View.GONE
        }
    }

    companion object
}
