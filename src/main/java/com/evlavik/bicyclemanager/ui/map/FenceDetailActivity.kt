/*
 * Shows the details of one electronic fence, loaded by id, and lets the user enable, disable, edit
 * or delete it. ARouter injects the id in setupViews; initData then asks the view model for the
 * detail, and observeViewModel passes each non-null detail to updateUI, which fills the labels,
 * the photo list and the button states. Enable and disable update the parking status and reload
 * the detail when the result is true. A confirmed delete runs in lifecycleScope and, once
 * deleteResult is true, returns RESULT_OK and finishes. The companion functions take the activity
 * as a parameter to reach its adapter, view model and id.
 */
package com.evlavik.bicyclemanager.ui.map

import android.content.DialogInterface
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityFenceDetailBinding
import com.evlavik.bicyclemanager.network.model.ElectronicFenceDetail
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.photo.ImageViewerActivity
import com.evlavik.bicyclemanager.ui.photo.PhotoViewHolder
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.evlavik.bicyclemanager.utils.showToast
import com.evlavik.bicyclemanager.utils.visible
import kotlinx.coroutines.launch

@Route(path = "/app/fence_detail")
class FenceDetailActivity :
    BaseActivity<ActivityFenceDetailBinding, FenceDetailViewModel>() {
    /**
     * ARouter.inject in setupViews fills this from the route's extras, and initData reads it, so
     * injection must come first or the lateinit read throws.
     */
    @Autowired
    lateinit var fenceId: String
    /**
     * Stays -1 when the launching intent has no "fenceType" extra. It is only forwarded to the
     * create_fence route.
     */
    private var fenceType = -1
    /**
     * updateUI sets this, so it stays null until the first detail arrives, and until then
     * onEditClick does nothing.
     */
    private var fenceDetail: ElectronicFenceDetail? = null

    override fun initData() {
        // The result does not return here. It arrives later through the fenceDetail flow collected
        // in observeViewModel.
        viewModel.getFenceDetail(fenceId)
    }

    private val adapter: SimpleUniversalAdapter<PicUrl> = createAdapter()

    override fun setupViews() {
        ARouter.getInstance().inject(this)
        fenceType = intent.getIntExtra("fenceType", fenceType)
        setupButtonClickListeners()
    }

    private fun setupButtonClickListeners() {
        binding.btnEnable.setOnClickListener { onEnableClick() }
        binding.btnDisable.setOnClickListener { onDisableClick() }
        binding.btnEdit.setOnClickListener { onEditClick() }
        binding.btnDelete.setOnClickListener { showDeleteConfirmDialog() }
    }

    private fun createAdapter(): SimpleUniversalAdapter<PicUrl> =
        AdapterBuilder<PicUrl>().apply {
            setSimpleFactory(R.layout.item_photo2) { itemView ->
                createPhotoViewHolder(itemView)
            }
            // The click receives the tapped position, which the image viewer uses as its start
            // index into the full URL list.
            setItemClickListener { item, position ->
                onPhotoItemClick(this@FenceDetailActivity, item, position)
            }
        }.build()

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null emissions are skipped, so the screen keeps its last rendered detail until a real
        // one arrives.
        collectFlow(viewModel.fenceDetail) { detail ->
            detail?.let { updateUI(it) }
        }
        // Only a true result triggers a refetch, so the status text and buttons redraw from fresh
        // data. False or null leaves the screen unchanged.
        collectFlow(viewModel.parkingUpdateResult) { updated ->
            if (updated == true) initData()
        }
        // Only a true result closes the screen, and RESULT_OK lets the caller know a fence was
        // removed.
        collectFlow(viewModel.deleteResult) { deleted ->
            if (deleted == true) {
                setResult(android.app.Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun setupRecyclerview(fenceDetail: ElectronicFenceDetail) {
        binding.llPhoto.visible(true)
        binding.rvPhoto.adapter = adapter
        // imgUrl holds comma-separated URLs, so "a.jpg,b.jpg" becomes two PicUrl items in that
        // order, and each call replaces the adapter's items.
        fenceDetail.imgUrl.split(",").map {
            PicUrl(it)
        }.let {
            adapter.setItems(it)
        }
    }

    fun onDisableClick() {
        viewModel.updateParkingStatus(fenceId, "0")
    }

    fun onEnableClick() {
        viewModel.updateParkingStatus(fenceId, "1")
    }

    fun onEditClick() {
        fenceDetail?.let {
            ARouter.getInstance()
                .build("/app/create_fence")
                .withInt("fenceType", fenceType)
                .withString("fenceId", fenceId)
                .navigation()
        }
    }

    fun showDeleteConfirmDialog() {
        AlertDialog.Builder(this)
            .setTitle("确认删除")
            .setMessage("确定要删除这个围栏吗？删除后无法恢复。")
            .setPositiveButton("确定") { dialog, which ->
                onDeleteConfirmed(this, dialog, which)
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * The two buttons are always opposite: with isEnabled true, Enable is disabled at alpha 0.5
     * and Disable is active at 1.0; with false, the reverse.
     */
    private fun updateButtonStates(isEnabled: Boolean) {
        binding.btnEnable.isEnabled = !isEnabled
        binding.btnDisable.isEnabled = isEnabled
        binding.btnEnable.alpha = if (isEnabled) 0.5f else 1.0f
        binding.btnDisable.alpha = if (!isEnabled) 0.5f else 1.0f
    }

    fun updateUI(fenceDetail: ElectronicFenceDetail) {
        this.fenceDetail = fenceDetail
        binding.tvServiceArea.text = PreferenceManager.getCompanyName()
        binding.tvFenceType.text = "围栏"
        binding.tvFenceName.text = fenceDetail.title ?: "-"
        binding.tvParkingLimit.text = fenceDetail.parkingLimitNum.toString()

        val spotName = buildString {
            // Only the first matching flag is shown, so a fence with both isTargetedReturn and
            // isRFID set to "1" shows just the targeted-return text plus a trailing space.
            when {
                fenceDetail.isTargetedReturn == "1" -> append("定向返回").append(" ")
                fenceDetail.isRFID == "1" -> append("RFID车道").append(" ")
                fenceDetail.isFourColorLine == "1" -> append("四色线还车").append(" ")
                else -> append("-")
            }
        }
        binding.tvReturnMethod.text = spotName
        binding.tvCacheArea.text = fenceDetail.bufferDistance ?: "-"
        binding.tvFullBanParking.text = if (fenceDetail.isFullStop == 1) "禁停" else "不禁停"
        binding.tvStatus.text = fenceDetail.statusTitle ?: "-"
        // Null, empty or whitespace-only descriptions all show as "-".
        binding.tvRemark.text = fenceDetail.description.takeUnless { it.isNullOrBlank() } ?: "-"

        // With an empty imgUrl the photo section is never made visible here, and the list is not
        // touched.
        if (fenceDetail.imgUrl.isNotEmpty()) {
            setupRecyclerview(fenceDetail)
        }

        // Buttons count as enabled only when statusTitle exactly equals the enabled title; a null
        // or any other title counts as disabled.
        updateButtonStates(fenceDetail.statusTitle == "启用")
        // These rows and dividers are hidden when fenceTypeTitle is null or is the no-parking-zone
        // title, and shown for every other type.
        binding.llReturn.visible(fenceDetail.fenceTypeTitle != null && fenceDetail.fenceTypeTitle != "禁停区")
        binding.llBuffer.visible(fenceDetail.fenceTypeTitle != null && fenceDetail.fenceTypeTitle != "禁停区")
        binding.llStop.visible(fenceDetail.fenceTypeTitle != null && fenceDetail.fenceTypeTitle != "禁停区")
        binding.llLimit.visible(fenceDetail.fenceTypeTitle != null && fenceDetail.fenceTypeTitle != "禁停区")
        binding.line.visible(fenceDetail.fenceTypeTitle != null && fenceDetail.fenceTypeTitle != "禁停区")
        binding.line1.visible(fenceDetail.fenceTypeTitle != null && fenceDetail.fenceTypeTitle != "禁停区")
        binding.line2.visible(fenceDetail.fenceTypeTitle != null && fenceDetail.fenceTypeTitle != "禁停区")
        binding.line3.visible(fenceDetail.fenceTypeTitle != null && fenceDetail.fenceTypeTitle != "禁停区")
    }

    override val viewModel: FenceDetailViewModel by viewModels()

    override val binding: ActivityFenceDetailBinding by lazy {
        ActivityFenceDetailBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun createPhotoViewHolder(itemView: View): PhotoViewHolder = PhotoViewHolder(itemView)

        // 查看大图
        @JvmStatic
        fun onPhotoItemClick(activity: FenceDetailActivity, item: PicUrl, position: Int) {
            // Every loaded URL is passed, not just the tapped one, so the viewer can page through
            // them starting at position.
            ImageViewerActivity.launch(
                activity,
                activity.adapter.getItems().map { it.picUrl },
                position
            )
        }

        // 确认删除围栏
        @JvmStatic
        fun onDeleteConfirmed(activity: FenceDetailActivity, dialog: DialogInterface, which: Int) {
            // The coroutine is tied to the activity's lifecycle. The outcome comes back through
            // deleteResult, not as a return value.
            activity.lifecycleScope.launch {
                activity.viewModel.deleteFence(activity.fenceId)
            }
        }
    }
}
