/*
 * Shows a paged, searchable list of blacklisted users and lets the user refresh, search, add, edit
 * and delete entries. Views are wired to BlacklistViewModel: search, swipe refresh, location
 * updates and scrolling near the end all call its loading methods. Results arrive through the
 * users flow, which fills the adapter and toggles the empty hint. Coordinates from LocationHelper
 * are cached as strings and handed to the view model before location-driven reloads and with each
 * delete. View callbacks are routed to companion functions that take the activity as an explicit
 * argument.
 */
package com.evlavik.bicyclemanager.ui.blacklist

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityBlacklistBinding
import com.evlavik.bicyclemanager.network.model.BlacklistUser
import com.evlavik.bicyclemanager.ui.battery.getTrimmedText
import com.evlavik.bicyclemanager.ui.blacklist.add.AddBlacklistActivity
import com.evlavik.bicyclemanager.utils.setVisible
import com.evlavik.bicyclemanager.utils.showToast
import com.evlavik.bicyclemanager.utils.LocationHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/blacklist")
class BlacklistActivity : BaseActivity<ActivityBlacklistBinding, BlacklistViewModel>() {
    override val viewModel: BlacklistViewModel by viewModels()
    override val binding by lazy { ActivityBlacklistBinding.inflate(layoutInflater) }
    lateinit var blacklistAdapter: BlacklistAdapter
    private lateinit var locationHelper: LocationHelper
    /**
     * Both coordinates stay null until the first location callback; onResume reloads only once
     * both are set, while delete passes them even if still null.
     */
    private var currentLatitude: String? = null
    private var currentLongitude: String? = null

    override fun initData() {}

    override fun setupViews() {
        // onResume reads this lateinit property, so it must be assigned here before onResume runs,
        // or the access throws UninitializedPropertyAccessException.
        locationHelper = LocationHelper(this)
        locationHelper.start()

        // Must run before setupScrollListener and before any users emission, since those use the
        // LinearLayoutManager and blacklistAdapter created here.
        setupRecyclerView()
        setupSearchView()
        setupAddButton()
        setupSwipeRefresh()
        setupScrollListener()
    }

    private fun setupAddButton() {
        binding.btnAdd.setOnClickListener { onAddClick(this, it) }
    }

    private fun setupRecyclerView() {
        blacklistAdapter = BlacklistAdapter(
            onDeleteClick = { user -> onDeleteRequested(this, user) },
            onEditClick = { user -> onEditRequested(this, user) }
        )

        binding.recyclerView.apply {
            adapter = blacklistAdapter
            layoutManager = LinearLayoutManager(this@BlacklistActivity)
        }
    }

    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The cast holds only because setupRecyclerView installs a LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                // Load the next page when the list is scrolled close to its end
                if (viewModel.loadingData.value != true && viewModel.pageNumber < viewModel.totalPages.value &&
                    visibleItemCount + firstVisibleItem >= totalItemCount - 3
                ) {
                    // Example: 10 visible rows starting at position 37 with 50 loaded gives 47 >=
                    // 47, so the next page is requested; nothing is requested while loading or
                    // once pageNumber reaches totalPages.
                    viewModel.getNextPageData()
                }
            }
        })
    }

    /**
     * 初始化搜索
     */
    private fun setupSearchView() {
        // Every editor action, with any actionId, runs a page-1 search on the trimmed text, and
        // returning true consumes the event.
        binding.etSearch.setOnEditorActionListener { v, actionId, event -> onSearchEditorAction(this, v, actionId, event) }
        binding.btnSearch.setOnClickListener { onSearchClick(this, it) }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData()
        }
    }

    /**
     * 用户列表总数据
     */
    fun loadData() {
        // The spinner started here is cleared when users emits or in handleErrorState.
        binding.swipeRefreshLayout.isRefreshing = true
        // Reloads from page 1 with the view model's stored keyword rather than the current search
        // field text.
        viewModel.loadBlacklist(page = 1, keyword = viewModel.keyword)
    }

    override fun onResume() {
        super.onResume()
        // The listener is reassigned on every resume so location updates always call back into
        // this activity.
        locationHelper.locationListener = { lat, lng -> onLocationUpdated(this, lat, lng) }

        if (currentLatitude != null && currentLongitude != null) {
            // The null check above makes requireNotNull pass; reloading with the cached fix
            // refreshes the list after returning from the add or edit screen.
            viewModel.setCurrentLocation(requireNotNull(currentLongitude), requireNotNull(currentLatitude))
            loadData()
        }
    }

    /**
     * 删除用户提示框
     */
    private fun showDeleteDialog(user: BlacklistUser) {
        AlertDialog.Builder(this)
            .setTitle("删除确认")
            .setMessage("确定要将 ${user.realName}(${user.userTel}) 从黑名单中删除吗？")
            .setPositiveButton("确定") { dialog, which -> onDeleteConfirmed(this, user, dialog, which) }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * 转去编辑界面
     */
    private fun toEdit(user: BlacklistUser) {
        val intent = Intent(this, AddBlacklistActivity::class.java)
        // Editing is signalled by the id plus the edit_mode flag; onAddClick opens the same screen
        // with no extras.
        intent.putExtra("blacklist_id", user.id)
        intent.putExtra("edit_mode", true)
        startActivity(intent)
    }


    /**
     * 错误状态处理
     */
    override fun handleErrorState(error: String) {
        showToast(error)
        // Without this, a failed load would leave the refresh spinner running.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * 数据监听
     */
    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch {
            // CREATED keeps collection alive while the activity is stopped; collectLatest drops
            // handling of an emission once a newer list arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.users.collectLatest {
                    binding.swipeRefreshLayout.isRefreshing = false
                    blacklistAdapter.submitList(it)
                    // The visibility flag is true only for a non-null empty list; a null emission
                    // passes false.
                    setVisible(binding.tvEmptyHint, it != null && it.isEmpty())
                }
            }
        }

        // A second collector for viewModel.message, given this activity and the flow.
        lifecycleScope.launch(
            block = BlacklistActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.message, this)
        )
    }

    companion object {
        @JvmStatic
        fun onAddClick(activity: BlacklistActivity, view: View) {
            activity.startActivity(Intent(activity, AddBlacklistActivity::class.java))
        }

        @JvmStatic
        fun onSearchClick(activity: BlacklistActivity, view: View) {
            activity.viewModel.loadBlacklist(page = 1, keyword = activity.binding.etSearch.getTrimmedText())
        }

        @JvmStatic
        fun onSearchEditorAction(activity: BlacklistActivity, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
            activity.viewModel.loadBlacklist(page = 1, keyword = activity.binding.etSearch.getTrimmedText())
            return true
        }

        @JvmStatic
        fun onDeleteRequested(activity: BlacklistActivity, user: BlacklistUser) = activity.showDeleteDialog(user)

        @JvmStatic
        fun onEditRequested(activity: BlacklistActivity, user: BlacklistUser) = activity.toEdit(user)

        @JvmStatic
        fun onLocationUpdated(activity: BlacklistActivity, lat: Double, lng: Double) {
            // Stored via Double.toString, so 31.23 becomes "31.23"; every location update triggers
            // a full reload from page 1.
            activity.currentLatitude = lat.toString()
            activity.currentLongitude = lng.toString()
            activity.viewModel.setCurrentLocation(requireNotNull(activity.currentLongitude), requireNotNull(activity.currentLatitude))
            activity.loadData()
        }

        @JvmStatic
        fun onDeleteConfirmed(activity: BlacklistActivity, user: BlacklistUser, dialog: DialogInterface, which: Int) {
            // Only the user id and cached coordinates are sent; dialog and which are ignored.
            activity.viewModel.deleteBlacklistUser(
                user.id,
                activity.currentLongitude,
                activity.currentLatitude
            )
        }
    }

}
