/*
 * Shows a paged list of move-vehicle tasks from MoveVehicleGuideListViewModel and opens the
 * batch-move route, either empty from the scan button or with a tapped task's orderNo. The view
 * model's list flow fills the adapter and toggles the empty hint. Scrolling near the end asks for
 * the next page, and swipe-to-refresh asks again with isRefresh true. Loading state drives both
 * the swipe spinner and a dialog. A second coroutine collects MoveCarConfirmViewModel.onRefresh
 * for as long as the activity lives.
 */
package com.evlavik.bicyclemanager.ui.vehicle

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityMoveCarGuideListBinding
import com.evlavik.bicyclemanager.network.model.MoveVehicleListInfo
import com.evlavik.bicyclemanager.router.RouterManager
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.movecar.MoveCarConfirmViewModel
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.setVisible
import com.evlavik.bicyclemanager.utils.toast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Route(path = "/app/move_vehicle_guide_list")
class MoveVehicleGuideListActivity :
    BaseActivity<ActivityMoveCarGuideListBinding, MoveVehicleGuideListViewModel>() {
    /**
     * NONE skips locking, so the binding must only be read from the main thread.
     */
    override val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityMoveCarGuideListBinding.inflate(layoutInflater)
    }
    override val viewModel: MoveVehicleGuideListViewModel by viewModels()
    /**
     * Built on first use, which is setupRecyclerView, so the same instance is later filled by the
     * list collector.
     */
    private val adapter by lazy { createMoveVehicleGuideAdapter() }
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Filled as strings by initData from the LocationHelper pair.
     */
    private var currentLatitude: String? = null
    private var currentLongitude: String? = null

    /**
     * Every row inflates item_move_vehicle_guide_list into MoveVehicleGuideViewHolder, and a tap
     * goes to the companion onItemClick.
     */
    fun createMoveVehicleGuideAdapter(): SimpleUniversalAdapter<MoveVehicleListInfo> {
        return AdapterBuilder<MoveVehicleListInfo>().apply {
            setSimpleFactory(R.layout.item_move_vehicle_guide_list) { view ->
                createViewHolder(view)
            }
            setOnItemClickListener { item, position ->
                onItemClick(item, position)
            }
        }.build()
    }

    /**
     * Attaches the adapter and the paging listener before observeViewModel starts pushing lists.
     */
    override fun setupViews() {
        setupRecyclerView()
        setupButtons()
        setupSwipeRefresh()
    }

    private fun setupButtons() {
        binding.btnScanAdd.setOnClickListener {
            RouterManager.navigate("/app/move_batch_car")
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return

                // Example: 5 visible rows starting at position 3 in a 10-row list gives 5 + 3 = 8,
                // which is at least 10 - 3 = 7, so the next page is requested.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

                // Load the next page when close to the end of a list that holds at least a full page
                if (visibleItemCount + firstVisibleItem >= totalItemCount - 3 &&
                    firstVisibleItem >= 0 && totalItemCount >= 10
                ) {
                    // onScrolled fires many times per gesture, so more data must exist and no
                    // request or loading may be in flight, or duplicate page loads would be sent.
                    val vm = viewModel
                    if (vm.hasMoreFlow.value && !vm.requesting && !vm.loadingFlow.value) {
                        vm.getMoveVehicleGuideList(false)
                    }
                }
            }
        })
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // isRefresh true lets the view model restart from the first page instead of appending.
            viewModel.getMoveVehicleGuideList(isRefresh = true)
        }
    }

    override fun initData() {
        // The location is read right after startLocation is called and stored as text.
        val helper = LocationHelper(this)
        helper.startLocation()
        val location = helper.getLocation()
        currentLatitude = location.first.toString()
        currentLongitude = location.second.toString()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // 列表数据
        lifecycleScope.launch {
            // CREATED keeps collecting while the activity is stopped and cancels only on destroy,
            // and collectLatest drops an unfinished update when a newer list arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.vehicleListFlow.collectLatest { list ->
                    binding.tvEmptyHint.setVisible(list.isEmpty())
                    adapter.setItems(list)
                }
            }
        }

        // 全局刷新
        lifecycleScope.launch(
            block = MoveVehicleGuideListActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
                this,
                MoveCarConfirmViewModel.onRefresh,
                this,
            )
        )
    }

    override fun handleLoadingState(isLoading: Boolean) {
        // The swipe spinner is cleared on every loading change, so the dialog alone shows
        // progress.
        binding.swipeRefreshLayout.isRefreshing = false
        // The dialog is shown only when loading starts and it is not already on screen.
        if (isLoading && !loadingDialog.isDialogShowing()) {
            loadingDialog.showDialog()
        } else {
            loadingDialog.dismissIfShowing()
        }
    }

    /**
     * Each error message is shown as a toast.
     */
    override fun handleErrorState(error: String) {
        error.toast()
    }

    /// Android 适配器 ———— START
    fun createViewHolder(view: View): BaseViewHolder<MoveVehicleListInfo> = MoveVehicleGuideViewHolder(view)

    /**
     * Inner, so each holder keeps a reference to the activity; its views are looked up once when
     * the holder is created.
     */
    inner class MoveVehicleGuideViewHolder(view: View) : BaseViewHolder<MoveVehicleListInfo>(view) {
        val stateText: TextView = itemView.findViewById(R.id.tv_state)
        val noText: TextView = itemView.findViewById(R.id.tv_no)
        val timeText: TextView = itemView.findViewById(R.id.tv_time)
        val openText: TextView = itemView.findViewById(R.id.tv_open)
        val closeText: TextView = itemView.findViewById(R.id.tv_close)
        val arrowIcon: ImageView = itemView.findViewById(R.id.iv_right)

        override fun bind(position: Int, item: MoveVehicleListInfo) {
            // 任务状态
            val stateString = StringBuilder("任务状态：")
            // Only the exact string "1" counts as finished; any other value, null included, shows
            // the red unfinished state.
            val isAllFinish = item.isAllFinish == "1"
            if (isAllFinish) {
                stateString.append("全部完成")
                stateText.setTextColor(itemView.context.resources.getColor(R.color.text_secondary))
            } else {
                stateText.setTextColor(itemView.context.resources.getColor(R.color.red_primary))
                stateString.append("未完成")
            }
            stateText.text = stateString.toString()
            // Finished tasks get a disabled row and no arrow, leaving only unfinished tasks marked
            // as openable.
            itemView.isEnabled = !isAllFinish
            arrowIcon.setVisible(!isAllFinish)

            // 任务编号：
            noText.text = "任务编号：${item.orderNo}"
            // 任务时间：
            timeText.text = "任务时间：${item.createTime}"
            // 扫码开锁：
            openText.text = "扫码开锁：${item.openCarMsg}"
            // 扫码关锁：
            closeText.text = "扫码关锁：${item.closeCarMsg}"
        }
    }
    /// Android 适配器 ———— END

    companion object {
        /**
         * Static, so the adapter's click callback can call it without an activity instance; it
         * passes the task's orderNo as a string extra to the batch-move route.
         */
        @JvmStatic
        fun onItemClick(item: MoveVehicleListInfo, position: Int) {
            RouterManager.navigateWithString(
                "/app/move_batch_car",
                "orderNo",
                item.orderNo,
            )
        }
    }
}
