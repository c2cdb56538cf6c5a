/*
 * Shows one patrol inspection record. Routing injects the record id, initData asks the view model
 * to load it, and observeViewModel collects the view model's detail state and hands each non-null
 * value to updateUI. updateUI fills the text fields, the photo list and the audit block. The photo
 * adapter is a lateinit field built in setupViews, so it must be assigned before updateUI or a
 * photo click touches it. A photo tap opens the image viewer with every photo URL, and the loading
 * and error hooks drive a loading dialog and a long toast.
 */
package com.evlavik.bicyclemanager.ui.patrol

import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivitySitePatrolDetailBinding
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.network.model.SitePatrolDetailResponse
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.photo.ImageViewerActivity
import com.evlavik.bicyclemanager.ui.photo.PhotoViewHolder
import com.evlavik.bicyclemanager.ui.widget.LoadingDialog
import com.evlavik.bicyclemanager.utils.setVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 巡查详情
 */
@Route(path = "/app/site_patrol_detail")
class SitePatrolDetailActivity : BaseActivity<ActivitySitePatrolDetailBinding, SitePatrolDetailViewModel>() {

    /** [路由]参数：记录ID */
    @JvmField
    @Autowired
    var id: String = ""

    /** [数据绑定]视图绑定对象 */
    override val binding by lazy { ActivitySitePatrolDetailBinding.inflate(layoutInflater) }

    /** [视图模型]ViewModel实例 */
    override val viewModel: SitePatrolDetailViewModel by viewModels()

    /** [加载对话框]数据加载指示 */
    private val dialog by lazy { LoadingDialog(this) }

    /** [适配器]图片展示类 */
    private lateinit var adapter: SimpleUniversalAdapter<PicUrl>

    /**
     * [业务调用]初始化视图界面配置
     */
    override fun setupViews() {
        // Until this injection runs, id keeps its empty default, and initData then skips the
        // request.
        ARouter.getInstance().inject(this)  // [ARoute]加载参数
        // 初始化图片列表Adapter
        val builder = AdapterBuilder<PicUrl>()
        // Each row inflates the photo item layout and is wrapped by the companion's view holder
        // factory, passed as a function reference.
        builder.setSimpleFactory(
            layoutRes = R.layout.item_photo2,
            viewHolder = ::createPhotoViewHolder
        )
        // The click callback receives both the tapped item and its adapter position, and passes
        // them on so the viewer can open at that index.
        builder.onItemClickListener = { photoUrl, position -> onPhotoClick(photoUrl, position) }
        adapter = builder.build()
        // [视图控件]绑定图片数据
        binding.photoList.adapter = adapter
    }

    /**
     * [业务调用]开始初始化数据
     */
    override fun initData() {
        super.initData()
        //加载数据
        if (id.isNotEmpty()) {
            // With an empty id no request is made, and the screen keeps its blank layout values.
            viewModel.getInspectionDetail(id)
        }
    }

    /**
     * [状态监听]观察ViewModel的状态数据
     */
    override fun observeViewModel() {
        super.observeViewModel()

        // 设置详情
        val detailState = viewModel.detailState
        lifecycleScope.launch {
            // The CREATED state keeps collection running from creation until destroy, so updates
            // are applied even while the activity is stopped in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest cancels an unfinished updateUI when a newer value arrives, and a
                // null state means nothing is loaded yet, so it is skipped.
                detailState.collectLatest { detail ->
                    detail?.let {
                        updateUI(it)
                    }
                }
            }
        }
    }

    /**
     * [状态监听]处理错误信息
     *
     * @param error 异常信息
     */
    override fun handleErrorState(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

    /**
     * [状态监听]处理加载状态
     *
     * @param isLoading 是否正在加载
     */
    override fun handleLoadingState(isLoading: Boolean) {
        if (isLoading && !dialog.isDialogShowing()) {
            dialog.showDialog()
        } else {
            dialog.dismissIfShowing()
        }
    }

    /**
     * [业务调用]数据更新
     *
     * @param detail 详情数据
     */
    fun updateUI(detail: SitePatrolDetailResponse) {
        binding.apply {
            tvOperatorUserName.text = detail.operatorUserName
            tvSn.text = detail.electronicFenceTitle
            tvCreateTime.text = detail.inspectionTime
            tvAuditStatus.text = detail.auditStatus
            tvAddress.text = detail.address
        }
        adapter.setItems(detail.pic)

        // The audit block is visible only when the flag equals 1. The audit text views below are
        // filled whether or not the block is shown.
        binding.llAuditor.setVisible(detail.isShowAuditInfo == 1)
        binding.tvAuditor.text = detail.auditUserName
        binding.tvAuditorTime.text = detail.auditTime
        binding.tvAuditorDes.text = detail.auditFeedback
    }

    /**
     * [点击事件]图片列表
     *
     * @param position 下标
     */
    private fun onPhotoClick(photoUrl: PicUrl, position: Int) {
        // The URL list is rebuilt from the adapter's current items in display order, so position
        // indexes the same photo in the viewer.
        val urls = adapter.items.map { it.picUrl }
        ImageViewerActivity.launch(this, ArrayList(urls), position)
    }

    /**
     * Static forwards to the view holder constructor and to the private click handler, so both can
     * be reached without an instance method reference.
     */
    companion object {
        @JvmStatic
        fun createPhotoViewHolder(itemView: View): PhotoViewHolder = PhotoViewHolder(itemView)

        @JvmStatic
        fun onPhotoClick(activity: SitePatrolDetailActivity, photoUrl: PicUrl, position: Int) {
            activity.onPhotoClick(photoUrl, position)
        }
    }
}
