/*
 * Shows a paged list of electronic fences split into four area tabs, where each tab's tag holds
 * the fence type ID used as the area filter. Selecting a tab, resuming and searching all reset the
 * isLoading/isLastPage flags and pass the area, plus a keyword and page number when searching, to
 * the view model. Scrolling near the end of the list asks for the next page. The collectors in
 * observeViewModel clear isLoading and recompute isLastPage as results arrive. setupViews assigns
 * adapter and layoutManager before attaching the listeners that read these lateinit fields.
 */
package com.evlavik.bicyclemanager.ui.map

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.base.CallbackDispatcher
import com.evlavik.bicyclemanager.databinding.ActivityFenceListBinding
import com.evlavik.bicyclemanager.network.model.FenceListItem
import com.evlavik.bicyclemanager.utils.PreferenceManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/fence_list")
class FenceListActivity : BaseActivity<ActivityFenceListBinding, FenceListViewModel>() {
    override val viewModel: FenceListViewModel by viewModels()
    override val binding by lazy { ActivityFenceListBinding.inflate(layoutInflater) }
    private lateinit var adapter: FenceListAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Blocks repeat page requests while one is pending. It is set in loadMoreData and cleared when
     * items or a new page arrive, and it is internal so the page collector class can reset it.
     */
    internal var isLoading = false

    /** 是否已加载全部数据（当前页>=总页数） */
    internal var isLastPage = false

    /**
     * 加载下一页数据：未到最后一页时，根据当前搜索关键词、选中区域和页码发起电子围栏列表请求
     */
    private fun loadMoreData() {
        isLoading = true
        // When currentPage already equals totalPages, no request is sent and isLoading stays true
        // until a reset or a new emission.
        if (viewModel.currentPage.value < viewModel.totalPages.value) {
            // Example: on page 2 of 5, this requests page 3.
            val start = viewModel.currentPage.value + 1
            viewModel.loadFenceList(
                if (viewModel.searchKeyword.value.isEmpty()) null else viewModel.searchKeyword.value,
                viewModel.selectedArea.value,
                start
            )
        }
    }

    /**
     * 用接口返回的数量更新 Tab 标题（停放区/禁停区/仓库区/扣押区统计数）
     */
    fun updateTabCounts(data: ElectronicFenceCountResponse) {
        binding.tabLayout.getTabAt(0)?.text = "停放区(${data.parkingNum})"
        binding.tabLayout.getTabAt(1)?.text = "禁停区(${data.noParkingNum})"
        binding.tabLayout.getTabAt(2)?.text = "仓库区(${data.warehouseNum})"
        binding.tabLayout.getTabAt(3)?.text = "扣押区(${data.detainNum})"
    }

    /**
     * 切换 Tab 或重新搜索前重置，避免旧的加载状态影响新的分页判断
     */
    private fun resetPaginationState() {
        isLoading = false
        isLastPage = false
    }

    /**
     * 根据传入的围栏类型预选对应 Tab（如禁停区、仓库区、扣押区），
     * 未匹配时选中第一个 Tab（停放区）
     */
    private fun selectTabByFenceType(fenceType: String) {
        // Matches the tags added in setupTabLayout. For example, "5" maps to index 2, and any
        // unmatched value, "2" included, maps to index 0.
        val positionType = when (fenceType) {
            "1" -> 1 // 禁停区
            "5" -> 2 // 仓库区
            "6" -> 3 // 扣押区
            else -> 0 // 停放区 (2)
        }
        // For a tab that is not already selected, this fires onTabSelected, which resets paging
        // and calls selectArea.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(positionType), true)
    }

    private fun setupPagination() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // 滑动到列表末尾、且未在加载、未到最后一页、列表已有至少 20 项时加载下一页
                if (!isLoading && !isLastPage && (visibleItemCount + lastVisibleItemPosition) >= totalItemCount
                    && lastVisibleItemPosition >= 0 && totalItemCount >= 20
                ) {
                    loadMoreData()
                }
            }
        })
    }

    /**
     * 添加区域 Tab（停放区/禁停区/仓库区/扣押区），切换时重置分页状态并通知 ViewModel 当前选中区域
     */
    private fun setupTabLayout() {
        binding.tabLayout.apply {
            // 依次添加 Tab：停放区→禁停区→仓库区→扣押区，tag 为电子围栏类型 ID
            addTab(newTab().apply { text = "停放区(0)"; tag = "2" })
            addTab(newTab().apply { text = "禁停区(0)"; tag = "1" })
            addTab(newTab().apply { text = "仓库区(0)"; tag = "5" })
            addTab(newTab().apply { text = "扣押区(0)"; tag = "6" })
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        val area = tab.tag as? String
                        resetPaginationState()
                        viewModel.selectArea(area)
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            selectTab(getTabAt(0), true)
        }
    }

    companion object {
        /**
         * 打开围栏详情页，传递围栏 ID 和类型
         */
        @JvmStatic
        fun navigateToFenceDetail(item: FenceListItem) {
            ARouter.getInstance().build("/app/fence_detail")
                .withString("fenceId", item.id.toString())
                .withInt("fenceType", item.fenceType.toInt())
                .navigation()
        }

        /**
         * 打开围栏详情页，传递围栏 ID 和类型用于加载详情
         */
        @JvmStatic
        fun onFenceItemTap(item: FenceListItem) {
            ARouter.getInstance().build("/app/fence_detail")
                .withString("fenceId", item.id.toString())
                .withInt("fenceType", item.fenceType.toInt())
                .navigation()
        }
    }

    /**
     * 搜索按钮点击事件，获取当前 Tab 对应的区域和搜索输入框内容，重置分页状态并发起搜索查询
     */
    private fun onSearchClicked(view: View) {
        resetPaginationState()
        // The area comes from the selected tab's tag. An empty keyword is sent as null, and page 1
        // restarts paging.
        val area = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.tag as String
        val keyword = binding.etSearch.text.toString()
        // Storing the keyword lets loadMoreData reuse it for later pages.
        viewModel.searchKeyword.value = keyword
        viewModel.loadFenceList(keyword.takeIf { it.isNotEmpty() }, area, 1)
    }

    override fun setupViews() {
        binding.tvServiceArea.text = PreferenceManager.getServiceArea()

        // Both callbacks open the fence detail route with the item's id and type.
        adapter = FenceListAdapter(
            { item -> navigateToFenceDetail(item) },
            { item -> onFenceItemTap(item) }
        )
        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        setupPagination()
        setupTabLayout()

        val typeFromIntent = intent.getStringExtra("fenceType")
        // Must run after setupTabLayout so the tabs exist to be selected.
        if (!typeFromIntent.isNullOrEmpty()) selectTabByFenceType(typeFromIntent)

        binding.tvSearch.setOnClickListener { onSearchClicked(it) }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        //电子围栏信息集合
        lifecycleScope.launch {
            // With CREATED, collection continues while the activity is stopped and ends only when
            // it is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.fenceItems.collectLatest { items ->
                    adapter.submitList(items)
                    binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
                    isLoading = false
                    // Example: with page 3 of 3 this is true, so scrolling stops asking for more
                    // pages.
                    isLastPage = viewModel.currentPage.value >= viewModel.totalPages.value
                }
            }
        }

        lifecycleScope.launch(
            block = FenceListActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.currentPage, this)
        )

        lifecycleScope.launch(
            block = FenceListActivityObserveViewModelInlinedCollectFlowDefaultClosure3(this, viewModel.totalPages, this)
        )

        viewModel.electronicFenceCount.observe(
            this,
            FenceListActivitySamAndroidxLifecycleObserverClosure0(CallbackDispatcher(10, this))
        )
    }

    /**
     * 页面恢复可见时重置分页状态，并按当前选中区域（默认停放区）刷新列表
     */
    override fun onResume() {
        super.onResume()
        resetPaginationState()
        // Falls back to "2", the first tab's tag, when the selected tab has no String tag.
        val area = binding.tabLayout.getTabAt(binding.tabLayout.selectedTabPosition)?.tag as? String ?: "2"
        viewModel.selectArea(area)
    }

    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }
}
