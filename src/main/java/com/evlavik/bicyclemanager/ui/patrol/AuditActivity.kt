/*
 * Shows one patrol record for review and lets the reviewer mark it valid, or invalid with a chosen
 * feedback reason. Two autowired extras drive the screen: id picks the record, and the
 * isSitePatrol flag, compared against the string "true", switches between site and vehicle wording
 * and picks the variant of each view model request. setupViews injects the extras, starts location
 * tracking and wires the photo list and buttons; initData requests the detail and the feedback
 * dictionary; observeViewModel collects the detail and audit result flows. Both review paths end
 * in showSubmitDialog, which builds an EditPatrolRequest with the current location once the user
 * confirms.
 */
package com.evlavik.bicyclemanager.ui.patrol

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityAuditBinding
import com.evlavik.bicyclemanager.databinding.DialogBottomSheetFeedbackBinding
import com.evlavik.bicyclemanager.network.model.AuditDetail
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.network.model.EditPatrolRequest
import com.evlavik.bicyclemanager.network.model.FaultPartItem
import com.evlavik.bicyclemanager.network.model.PicUrl
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.dialog.CommonConfirmDialog
import com.evlavik.bicyclemanager.ui.photo.ImageViewerActivity
import com.evlavik.bicyclemanager.ui.photo.PhotoViewHolder
import com.evlavik.bicyclemanager.ui.widget.WheelPickerDialog
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.launch

@Route(path = "/app/site_audit")
class AuditActivity : BaseActivity<ActivityAuditBinding, AuditViewModel>() {

    /**
     * Set only by the ARouter injector; reading it before inject, or when the extra was absent,
     * throws UninitializedPropertyAccessException.
     */
    @Autowired
    lateinit var isSitePatrol: String

    @Autowired
    lateinit var id: String

    override val viewModel: AuditViewModel by viewModels()
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must first be accessed from a single
     * thread, here the UI thread.
     */
    override val binding: ActivityAuditBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAuditBinding.inflate(layoutInflater)
    }

    private lateinit var adapter: SimpleUniversalAdapter<PicUrl>
    private val locationHelper by lazy { LocationHelper(this) }

    override fun setupViews() {
        // Must come before every read of isSitePatrol and id, including the title set at the end
        // of this method.
        ARouter.getInstance().inject(this)
        locationHelper.startLocation()
        setupRecyclerView()
        setupClickListener()
        binding.titleBar.setTitle(if (isSitePatrol == "true") "站点巡检审核" else "车辆巡检审核")
    }

    private fun setupClickListener() {
        binding.tvYes.setOnClickListener {
            showSubmitDialog("1")
        }
        binding.tvNo.setOnClickListener {
            showFeedbackDialog()
        }
    }

    private fun setupRecyclerView() {
        adapter = createPatrolViewAdapter()
        binding.picList.adapter = adapter
    }

    override fun initData() {
        super.initData()
        // The detail and dictionary requests run as separate launches, so their results can arrive
        // in either order.
        viewModel.launchSafe(AuditViewModelGetDetailClosure(isSitePatrol == "true", id, viewModel))
        viewModel.launchSafe(AuditViewModelGetDictionaryEntriesClosure(isSitePatrol == "true", viewModel))
    }

    override fun observeViewModel() {
        super.observeViewModel()
        lifecycleScope.launch(
            block = AuditActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, viewModel.detail, this)
        )

        lifecycleScope.launch(
            block = AuditActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.auditResult, this)
        )
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    internal fun setupUI(detail: AuditDetail) {

        if (isSitePatrol == "true") {
            binding.tvTitle1.text = "巡检站点："
            binding.tvValue1.text = detail.siteName
            binding.tvTitle2.text = "巡检人："
            binding.tvValue2.text = detail.userName
            binding.tvTitle3.text = "巡检电话："
            binding.tvValue3.text = detail.userTel
        } else {
            binding.tvTitle1.text = "姓名："
            binding.tvValue1.text = detail.userName
            binding.tvTitle2.text = "车辆编号："
            binding.tvValue2.text = detail.sn
            binding.tvTitle3.text = "提交时间："
            binding.tvValue3.text = detail.time
        }
        binding.tvState.text = detail.state
        binding.tvAddress.text = detail.address
        // These items are also the list onPhotoClicked reads when a photo is tapped.
        adapter.setItems(detail.imageUrls)
    }

    private fun createPatrolViewAdapter(): SimpleUniversalAdapter<PicUrl> =
        AdapterBuilder<PicUrl>()
            .setSimpleFactory(
                R.layout.item_photo2,
                { itemView -> createPhotoViewHolder(itemView) }
            )
            .setItemClickListener { item: PicUrl, position: Int -> onPhotoClicked(this, item, position) }
            .build()

    /**
     * Status "1" gets the valid wording and any other value gets the invalid wording; the request
     * is built and sent only when the user confirms.
     */
    fun showSubmitDialog(status: String, content: String = "") {
        CommonConfirmDialog.show(supportFragmentManager, title = "提交",

            message = if (status == "1") "确定标记为有效巡检吗？" else "确定标记为无效巡检吗？",
            cancelText = "取消", onConfirm = {

                val request = EditPatrolRequest(
                    id,
                    status,
                    content,
                    locationHelper.getLocation().first.toDouble(),
                    locationHelper.getLocation().second.toDouble()
                )
                viewModel.launchSafe(
                    AuditViewModelEditPatrolDataClosure(
                        isSitePatrol == "true",
                        request,
                        viewModel
                    )
                )
            })
    }


    fun showFeedbackDialog() {
        //填写反馈内容
        val dialog = BottomSheetDialog(this)
        // This local binding shadows the activity's binding, so every binding reference below
        // targets the bottom sheet.
        val binding = DialogBottomSheetFeedbackBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(binding.root)
        binding.tvNo.setOnClickListener {
            dialog.dismiss()
        }
        binding.close.setOnClickListener {
            dialog.dismiss()
        }
        // If no dictionary has loaded yet, the picker gets an empty list, item stays null, and
        // confirming only shows the toast.
        val list = viewModel.dictionary.value?.map {
            BusinessItem(it.id.toString(), it.title)
        } ?: emptyList()
        var item: FaultPartItem? = null
        binding.tvFeedback.setOnClickListener {
            WheelPickerDialog(this, list) {
                // The id was turned into a string when the list was built, so toInt turns it back;
                // a non-integer id would throw NumberFormatException.
                item = FaultPartItem(it.id.toInt(), "", it.title)
                binding.tvFeedback.text = it.title
            }.show()
        }
        binding.tvYes.setOnClickListener {
            if (item == null) {
                showToast("请选择反馈内容")
                return@setOnClickListener
            }
            dialog.dismiss()
            // If the dictionary has become null, the sheet still closes but nothing is submitted.
            if (viewModel.dictionary.value != null) {
                // Rejection uses status "4" and sends the selected reason's id as the content
                // string.
                showSubmitDialog("4", item!!.id.toString())
            }
        }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun createPhotoViewHolder(itemView: View): PhotoViewHolder = PhotoViewHolder(itemView)

        @JvmStatic
        fun onPhotoClicked(activity: AuditActivity, item: PicUrl, position: Int) {
            // Open the viewer over all photos, starting at the tapped one
            val urls = activity.adapter.items.toList().map { it.picUrl }
            ImageViewerActivity.launch(activity, ArrayList(urls), position)
        }
    }
}
