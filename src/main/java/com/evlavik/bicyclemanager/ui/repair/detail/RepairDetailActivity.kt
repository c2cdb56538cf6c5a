/*
 * Shows one repair order's details on a screen opened through the ARouter path. setupViews injects
 * the route id, builds two picture adapters and asks the view model to load that id.
 * observeViewModel collects the view model's repairDetail flow, and bindData copies each non-null
 * value into the text views and both picture lists. Tapping a picture opens the image viewer on
 * every URL of that list, starting at the tapped index. setupRecyclerViews must run before any
 * bindData or click, because the adapters are lateinit.
 */
package com.evlavik.bicyclemanager.ui.repair.detail

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityRepairDetailBinding
import com.evlavik.bicyclemanager.network.model.CarRepairDetail
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.photo.ImageViewerActivity
import com.evlavik.bicyclemanager.utils.setVisible
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 维修单详情页面
 */
@Route(path = "/app/repair_detail")
class RepairDetailActivity : BaseActivity<ActivityRepairDetailBinding, RepairDetailViewModel>() {
    /**
     * Set by ARouter's inject call from the launch extras; it stays uninitialized when the caller
     * sent no id, which loadData checks.
     */
    @Autowired
    lateinit var id: String

    /**
     * Assigned only in setupRecyclerViews; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var faultImageAdapter: SimpleUniversalAdapter<PicUrl>
    private lateinit var repairImageAdapter: SimpleUniversalAdapter<PicUrl>

    override val binding: ActivityRepairDetailBinding by lazy {
        ActivityRepairDetailBinding.inflate(layoutInflater)
    }

    override val viewModel: RepairDetailViewModel by viewModels()

    override fun setupViews() {
        // Has to come before loadData, otherwise id is never set and the screen closes at once.
        ARouter.getInstance().inject(this)
        setupRecyclerViews()
        loadData()
    }

    private fun setupRecyclerViews() {
        faultImageAdapter = createFaultAdapter()
        repairImageAdapter = createRepairAdapter()

        // 设置故障图片列表
        binding.rvFaultImages.adapter = faultImageAdapter

        // 设置维修后图片列表
        binding.rvRepairImages.adapter = repairImageAdapter
    }

    /**
     * Without an id there is nothing to request, so the user gets a toast and the activity
     * finishes instead of showing empty fields.
     */
    private fun loadData() {
        // 加载维修单详情
        if (::id.isInitialized) {
            viewModel.loadRepairDetail(id)
        } else {
            showToast("维修单ID不能为空")
            finish()
        }
    }

    override fun observeViewModel() {
        val repairDetail = viewModel.repairDetail
        lifecycleScope.launch {
            // Collection starts once the lifecycle reaches CREATED and is cancelled on destroy;
            // null values are skipped, so the last bound detail stays on screen.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                repairDetail.collectLatest { detail: CarRepairDetail? ->
                    if (detail != null) bindData(detail)
                }
            }
        }
    }

    private fun bindData(detail: CarRepairDetail) {
        with(binding) {
            // 基本信息
            tvSn.text = detail.sn
            tvZhongKongMa.text = detail.zhongKongMa
            tvRepairItem.text = detail.repairItem
            tvRepairDesc.text = detail.repairDesc

            // 时间信息
            tvAcceptTime.text = detail.acceptTime
            tvFinishTime.text = detail.finishTime

            // 维修信息
            tvRepairUserName.text = detail.repairUserName
            tvRepairAfterDemo.text = detail.repairAfterDemo

            // 有受理时间时才显示维修信息
            llRepair.setVisible(detail.acceptTime.isNotEmpty())

            // 设置图片列表
            faultImageAdapter.setItems(detail.picUrl)
            // Each call replaces the list, so rebinding a new detail does not append old pictures.
            repairImageAdapter.setItems(detail.repairAfterPic)
        }
    }

    /**
     * Errors are only shown as a toast; the screen stays open with whatever was bound before.
     */
    override fun handleErrorState(error: String) {
        showToast(error)
    }

    /**
     * 图片ViewHolder
     */
    class ImageViewHolder(itemView: View)
        : BaseViewHolder<PicUrl>(itemView) {
        val ivPhoto : ImageView = itemView.findViewById(R.id.ivPhoto)
        override fun bind(position: Int, data: PicUrl) {
            // Glide.with(ivPhoto) ties the load to the view, and into cancels any earlier load on
            // a recycled holder.
            Glide.with(ivPhoto).load(data.picUrl).into(ivPhoto)
        }
    }

    /**
     * Both factories use the same layout and holder; only the click handler differs.
     */
    private fun createFaultAdapter(): SimpleUniversalAdapter<PicUrl> {
        val builder = AdapterBuilder<PicUrl>()
        builder.item(
            layout = R.layout.item_photo2,
            viewHolder = { view: View -> ImageViewHolder(view) }
        )
        builder.onItemClick = { item: PicUrl, position: Int -> onFaultImageClick(item, position) }
        return builder.build()
    }

    fun onFaultImageClick(item: PicUrl, position: Int) {
        // The URL list is rebuilt from the adapter's current items on each click, so position
        // matches it; tapping the third of four pictures passes all four URLs with index 2.
        val imageList = faultImageAdapter.getItems().map { it.picUrl }
        ImageViewerActivity.launch(this, ArrayList(imageList), position)
    }

    private fun createRepairAdapter(): SimpleUniversalAdapter<PicUrl> {
        val builder = AdapterBuilder<PicUrl>()
        builder.item(
            layout = R.layout.item_photo2,
            viewHolder = { view: View -> ImageViewHolder(view) }
        )
        builder.onItemClick = { item: PicUrl, position: Int -> onRepairImageClick(item, position) }
        return builder.build()
    }

    fun onRepairImageClick(item: PicUrl, position: Int) {
        // Same as the fault list, but with the after-repair pictures.
        val imageList = repairImageAdapter.getItems().map { it.picUrl }
        ImageViewerActivity.launch(this, ArrayList(imageList), position)
    }
}
