/*
 * Shows order-history records for a serial number and loads further pages as the user scrolls
 * down. setupViews injects the route argument sn and wires the search button, adapter and scroll
 * listener. initData then requests the first load with sn. observeViewModel copies the ViewModel's
 * orders into the adapter and launches coroutines on its empty and hasMore flows. The adapter must
 * exist before orders emit, so setupViews must run before observeViewModel.
 */
package com.evlavik.bicyclemanager.ui.order.history

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityOrderHistoryBinding
import com.evlavik.bicyclemanager.network.model.OrderHistoryItem
import com.evlavik.bicyclemanager.ui.battery.getTrimmedText
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 订单历史页
 * 展示订单历史记录，支持按SN搜索和滚动加载更多
 */
@Route(path = "/app/order_history")
class OrderHistoryActivity : BaseActivity<ActivityOrderHistoryBinding, OrderHistoryViewModel>() {

    override val binding by lazy { ActivityOrderHistoryBinding.inflate(layoutInflater) }

    override val viewModel: OrderHistoryViewModel by viewModels()
    lateinit var adapter: OrderHistoryAdapter
    @Autowired
    lateinit var sn: String



    override fun setupViews() {
        // Injection must come before the isInitialized check. If the route carried no sn, it is
        // assigned an empty value so initData can read it without throwing.
        ARouter.getInstance().inject(this)
        if (::sn.isInitialized) {
            binding.etSearch.setText(sn)
        }else{
            sn = ""
        }
        binding.btnSearch.setOnClickListener {
            performSearch()
        }
        // 点击条目无需处理
        adapter = OrderHistoryAdapter { item -> onItemClick(item) }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItemCount = layoutManager.itemCount
                // Despite its name this holds the first visible position. Example: with 20 items,
                // first visible 10 and 8 on screen, 18 >= 17, so a load is requested.
                val lastVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val visibleItemCount = layoutManager.childCount
                if (dy > 0) {

                    // 当滑动到倒数第三个item时触发加载更多
                    if (visibleItemCount + lastVisibleItem >= totalItemCount - 3) {
                        // The outer check treats a null loadingData as idle, while takeIf needs it
                        // to be exactly false, and both require hasMore. Unlike search and
                        // initData, this call passes false as the second argument.
                        if (viewModel.loadingData.value != true && viewModel.hasMore.value) {
                            viewModel.takeIf { it.loadingData.value == false && it.hasMore.value }
                                ?.loadOrderHistory("", false)
                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        binding.tvServiceArea.text = "当前服务区：${PreferenceManager.getServiceArea()}"
        // This reads sn, so it relies on setupViews having assigned it first.
        viewModel.loadOrderHistory(sn, true)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.orders.collectLatest { orders ->
                    adapter.items.clear()
                    adapter.items.addAll(orders)
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // Launches a coroutine whose block is built from the activity and viewModel.empty; the
        // next launch does the same with hasMore.
        lifecycleScope.launch(
            block = OrderHistoryActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.empty, this)
        )
        lifecycleScope.launch(
            block = OrderHistoryActivityObserveViewModelInlinedCollectFlowDefaultClosure3(this, viewModel.hasMore, this)
        )
    }

    private fun performSearch() {
        // Starts a fresh search with the trimmed text, passing true just as initData does.
        val searchSN = getTrimmedText(binding.etSearch)
        viewModel.loadOrderHistory(searchSN, true)
    }

    override fun handleErrorState(message: String) {
        showToast(message)
    }

    companion object {
        /**
         * Item clicks from the adapter end here and have no effect.
         */
        @JvmStatic
        fun onItemClick(item: OrderHistoryItem) {}
    }
}
