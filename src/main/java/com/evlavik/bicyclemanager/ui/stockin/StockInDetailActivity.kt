/*
 * Shows the paged list of items for one stock-in order, whose number ARouter injects into orderNo,
 * and drives loading through StockInDetailViewModel. setupViews must run before any items arrive,
 * because it injects orderNo and creates the lateinit adapter that the collectors in
 * observeViewModel write into. initData then requests page 1. Pull-to-refresh reloads page 1, and
 * the scroll listener requests the next page when the last row shows, guarded by isLoadingMore and
 * hasMoreData. The collectors, and handleErrorState on failure, clear those flags and the refresh
 * spinner.
 */
package com.evlavik.bicyclemanager.ui.stockin

import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityStockInDetailBinding
import com.evlavik.bicyclemanager.network.model.StockInDetailItem
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.utils.showError
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/stock_in_detail")
class StockInDetailActivity : BaseActivity<ActivityStockInDetailBinding, StockInDetailViewModel>() {

    /**
     * ARouter fills this in at inject() from the route's extras; it stays empty if none is given,
     * and every request sends it as the search keyword.
     */
    @Autowired
    @JvmField
    var orderNo: String = ""

    private lateinit var stockInDetailAdapter: SimpleUniversalAdapter<StockInDetailItem>

    /**
     * Set only by loadMoreData and cleared when a new list or an error arrives, so repeated
     * onScrolled calls don't ask for the same page while one is pending.
     */
    private var isLoadingMore = false
    /**
     * True while fewer items are loaded than totalCountFlow reports; refreshData resets it to
     * true.
     */
    private var hasMoreData = true

    override val binding: ActivityStockInDetailBinding by lazy {
        ActivityStockInDetailBinding.inflate(layoutInflater)
    }

    override val viewModel: StockInDetailViewModel by viewModels()

    override fun setupViews() {
        // Must come before initData reads orderNo for its first request.
        ARouter.getInstance().inject(this)
        setupRecyclerView()
        setupSwipeRefresh()
    }

    override fun initData() {
        loadStockInDetailData()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val itemsFlow = viewModel.stockInItemsFlow
        lifecycleScope.launch {
            // CREATED keeps the collection alive until the activity is destroyed, so list updates
            // still land while it is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                itemsFlow.collectLatest {
                    stockInDetailAdapter.setItems(it)
                    // For example, 20 loaded of 45 gives true; after the third page, 45 of 45
                    // gives false. The ViewModel sets the items before the total, so this may
                    // compare against the old total, and the collector below recomputes it.
                    hasMoreData = it.size < viewModel.totalCountFlow.value
                    // Any new list ends both a pull-to-refresh and a load-more.
                    binding.swipeRefresh.isRefreshing = false
                    isLoadingMore = false
                }
            }
        }
        val totalCountFlow = viewModel.totalCountFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                totalCountFlow.collectLatest {
                    // Recomputed with the fresh total, because the item collector may have used
                    // the previous one.
                    hasMoreData = viewModel.stockInItemsFlow.value.size < it
                    // 仅在第一页时切换空数据提示
                    if (viewModel.pageNumberFlow.value == 1) {
                        if (viewModel.stockInItemsFlow.value.isEmpty()) {
                            binding.tvEmptyHint.visibility = View.VISIBLE
                            binding.rvStockInDetail.visibility = View.GONE
                        } else {
                            binding.tvEmptyHint.visibility = View.GONE
                            binding.rvStockInDetail.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs the given flow's collection through the closure class, tied to this activity's
     * lifecycle.
     */
    private fun observeViewModel(flow: StateFlow<*>) {
        lifecycleScope.launch(
            block = StockInDetailActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, flow, this)
        )
    }

    /**
     * 创建适配器（纯工厂方法）
     */
    private fun createStockInDetailAdapter(): SimpleUniversalAdapter<StockInDetailItem> {
        return AdapterBuilder<StockInDetailItem>().apply {
            // Each row inflates item_stock_in_detail and is wrapped by createViewHolder.
            setSimpleFactory(R.layout.item_stock_in_detail) { view ->
                createViewHolder(view)
            }
            // 条目点击无需处理
            itemClickListener = { item, position -> onItemClick(item, position) }
        }.build()
    }

    /**
     * 设置 RecyclerView
     */
    private fun setupRecyclerView() {
        stockInDetailAdapter = createStockInDetailAdapter()
        binding.rvStockInDetail.apply {
            adapter = stockInDetailAdapter
            layoutManager = LinearLayoutManager(this@StockInDetailActivity)
            // For example, with 20 items, 8 attached children and first visible position 12, 8 +
            // 12 >= 20 triggers a load. firstVisibleItem >= 0 skips the no-position result -1, and
            // totalItemCount > 0 keeps an empty list from paging.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount
                    val firstVisibleItem =
                        layoutManager.findFirstVisibleItemPosition() // 第一个可见项

                    // 当滚动到最后一项时,检查isLoadingMore来决定是否加载更多
                    if (!isLoadingMore && hasMoreData && totalItemCount > 0 &&
                        visibleItemCount + firstVisibleItem >= totalItemCount &&
                        firstVisibleItem >= 0
                    ) {
                        loadMoreData()
                    }
                }
            })
        }
    }

    /**
     * 设置刷新
     */
    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener { refreshData() }
    }

    /**
     * Clears the spinner and the load flag so the user can retry by pulling or scrolling;
     * hasMoreData is left unchanged.
     */
    override fun handleErrorState(error: String) {
        showError(error)
        binding.swipeRefresh.isRefreshing = false
        isLoadingMore = false
    }

    private fun loadStockInDetailData() {
        viewModel.loadStockInDetailList(1, orderNo)
    }

    private fun refreshData() {
        // Without this reset, a list that was once fully loaded could never page again after a
        // refresh.
        hasMoreData = true
        viewModel.loadStockInDetailList(1, orderNo)
    }

    private fun loadMoreData() {
        isLoadingMore = true
        // pageNumberFlow changes only on success, so after a failed page this asks for the same
        // page again.
        viewModel.loadStockInDetailList(viewModel.pageNumberFlow.value + 1, orderNo)
    }

    companion object {
        @JvmStatic
        fun createViewHolder(view: View): BaseViewHolder<StockInDetailItem> = StockInDetailViewHolder(view)

        @JvmStatic
        fun onItemClick(item: StockInDetailItem?, position: Int) {}
    }

    class StockInDetailViewHolder(itemView: View) :
        BaseViewHolder<StockInDetailItem>(itemView) {
        val tvSequence: TextView = itemView.findViewById(R.id.tv_sequence)
        val tvSn: TextView = itemView.findViewById(R.id.tv_sn)
        val tvZhongKongTitle: TextView = itemView.findViewById(R.id.tv_zhong_kong_title)
        override fun bind(position: Int, data: StockInDetailItem) {
            // Positions start at 0, but the shown sequence starts at 1.
            tvSequence.text = (position + 1).toString()
            tvSn.text = data.sn
            tvZhongKongTitle.text = data.zhongKongTitle
        }
    }
}
