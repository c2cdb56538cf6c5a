/*
 * Lets a user view a repair record, add after-repair photos and a memo, and submit them. initData
 * asks the view model for the detail of repairId, and observeViewModel collects the detail,
 * uploaded-URL and update-success flows; the detail fills the text views and both photo lists
 * through fillData. A repair photo passes through a permission check, an optional consent dialog,
 * the permission request, the camera capture and compression, each step handing off to the next
 * through activity-result callbacks. On submit, the memo and photo list are checked, then local
 * files and already-remote URLs go to the view model for upload.
 */
package com.evlavik.bicyclemanager.ui.repair.edit

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityRepairEditBinding
import com.evlavik.bicyclemanager.network.model.CarRepairDetail
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoWithCameraAdapter
import com.evlavik.bicyclemanager.utils.CameraHelper
import com.evlavik.bicyclemanager.utils.showToast

import kotlinx.coroutines.launch

import java.io.File

@Route(path = "/app/repair_edit")
class RepairEditActivity : BaseActivity<ActivityRepairEditBinding, RepairEditViewModel>() {

    /**
     * Filled by ARouter.inject in setupViews; because the field is lateinit, any read before that
     * injection, such as the one in initData, throws.
     */
    @Autowired
    lateinit var repairId: String

    private lateinit var faultImageAdapter: SimpleUniversalAdapter<String>
    private lateinit var repairImageAdapter: PhotoWithCameraAdapter
    /**
     * Absolute path of the file the camera writes to. takePhoto sets it before launching the
     * capture and onTakePictureResult reads it back, because the TakePicture contract returns only
     * a success flag.
     */
    private var currentPhotoPath: String? = null

    override val binding: ActivityRepairEditBinding by lazy {
        ActivityRepairEditBinding.inflate(layoutInflater)
    }

    override val viewModel: RepairEditViewModel by viewModels()

    /**
     * Registered in a field initializer so registration happens during construction, which the
     * Activity Result API requires before the activity reaches the started state.
     */
    val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> onCameraPermissionResult(isGranted) }

    /**
     * A grant leads straight into takePhoto; a refusal only shows a toast and does not prompt
     * again.
     */
    fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            takePhoto()
        } else {
            showToast("需要相机权限才能拍照")
        }
    }

    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success -> onTakePictureResult(success) }

    /**
     * A photo is compressed only after a successful capture with a known path. If compressPhoto
     * returns null the shot is dropped without a message, so the list never receives the
     * uncompressed original.
     */
    fun onTakePictureResult(success: Boolean) {
        if (success && currentPhotoPath != null) {
            val compressedFile = CameraHelper.compressPhoto(this, currentPhotoPath!!)
            if (compressedFile != null) {
                onRepairPhotoAdded(compressedFile.absolutePath)
            }
        }
    }

    fun onRepairPhotoAdded(path: String) {
        repairImageAdapter.addPhoto(path)
    }

    override fun initData() {
        super.initData()
        // Results do not come back from this call; they arrive through the repairDetail flow that
        // observeViewModel collects.
        viewModel.loadRepairDetail(repairId)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each flow gets its own coroutine in lifecycleScope, so the three collections run
        // independently and are cancelled when the activity is destroyed.
        lifecycleScope.launch(
            block = RepairEditActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, viewModel.repairDetail, this)
        )
        lifecycleScope.launch(
            block = RepairEditActivityObserveViewModelInlinedCollectFlowDefaultClosure2(this, viewModel.uploadedUrls, this)
        )
        lifecycleScope.launch(
            block = RepairEditActivityObserveViewModelInlinedCollectFlowDefaultClosure3(this, viewModel.updateSuccess, this)
        )
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    override fun setupViews() {
        ARouter.getInstance().inject(this)
        setupRecyclerViews()
        setupClickListeners()
    }

    /**
     * Both adapters are lateinit and fillData writes to them, so this setup must finish before any
     * detail is delivered.
     */
    private fun setupRecyclerViews() {
        faultImageAdapter = createPhotoAdapter()
        binding.rvFaultImages.adapter = faultImageAdapter

        // The remove callback refers to repairImageAdapter itself. This works because the lambda
        // runs only later, on user action, after the assignment has completed.
        repairImageAdapter = PhotoWithCameraAdapter(
            { checkCameraPermissionAndTakePhoto() },
            { photoPath -> repairImageAdapter.removePhoto(photoPath) }
        )
        binding.rvRepairImages.apply {
            layoutManager = LinearLayoutManager(this@RepairEditActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = repairImageAdapter.adapter
        }
    }

    /**
     * Fault images are display-only: PhotoViewHolder binds each item and clicks go to a handler
     * that does nothing.
     */
    private fun createPhotoAdapter(): SimpleUniversalAdapter<String> {
        val builder = AdapterBuilder<String>()
        builder.viewHolder(R.layout.item_photo2) { itemView -> createPhotoViewHolder(itemView) }
        builder.onItemClick = { item, position -> noOpPhotoItemAction(position, item) }
        return builder.build()
    }

    fun createPhotoViewHolder(itemView: View): BaseViewHolder<String> = PhotoViewHolder(itemView)

    private fun setupClickListeners() {
        binding.btnSubmit.setOnClickListener {
            submitRepair()
        }
    }

    /**
     * If permission is already granted the camera opens directly. Otherwise a dialog first
     * explains the use, only its confirm action triggers the system permission request, and
     * declining does nothing.
     */
    fun checkCameraPermissionAndTakePhoto() {
        when {
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED -> {
                takePhoto()
            }
            else -> {
                PrivacyConsentDialog.show(
                    supportFragmentManager,
                    "权限申请说明",
                    "为了补充维修图片，本应用需要申请相机权限。相机权限用于拍摄维修后的图片用于记录与审核。请确认是否同意授权相机权限。",
                    {
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    },
                    { noOpUnitResult() },
                    null
                )
            }
        }
    }

    /**
     * If createImageFile returns null nothing happens, and currentPhotoPath keeps its previous
     * value.
     */
    private fun takePhoto() {
        val photoFile = CameraHelper.createImageFile(this, "REPAIR")
        photoFile?.let {
            currentPhotoPath = it.absolutePath
            val photoUri = CameraHelper.getPhotoUri(this, it)
            takePictureLauncher.launch(photoUri)
        }
    }

    /**
     * Fault photos and existing repair photos both come from picUrl fields, so the repair list
     * starts out holding remote URLs that submitRepair later tells apart by their http prefix.
     */
    internal fun fillData(detail: CarRepairDetail) {
        binding.apply {
            tvSn.text = detail.sn
            tvZhongKongMa.text = detail.zhongKongMa
            tvRepairItem.text = detail.repairItem
            tvRepairDesc.text = detail.repairDesc
            etRepairMemo.setText(detail.repairAfterDemo)

            val faultPaths = detail.picUrl.map { it.picUrl }
            faultImageAdapter.setItems(faultPaths)

            repairImageAdapter.setPhotoPaths(detail.repairAfterPic.map { it.picUrl })
        }
    }

    private fun submitRepair() {
        // The memo is trimmed, so input made only of whitespace counts as empty and blocks
        // submission.
        val repairMemo = binding.etRepairMemo.text.toString().trim()

        if (repairMemo.isEmpty()) {
            showToast("请填写维修说明")
            return
        }

        // This check counts every entry, remote URLs included. For example, a record with one
        // loaded "http…" photo and no new shots passes, then splits into an empty local list and
        // one uploaded URL.
        val imageFiles = repairImageAdapter.photoPaths.map { File(it) }
        if (imageFiles.isEmpty()) {
            showToast("请添加维修图片")
            return
        }

        if (imageFiles.isNotEmpty()) {
            // 已上传过的图片（网络地址）不再上传，随新图片一起提交
            val (uploaded, local) = repairImageAdapter.photoPaths.partition { it.startsWith("http") }
            viewModel.uploadImages(local.map { File(it) }, uploaded)
        } else {
            viewModel.updateRepair(repairId, repairMemo)
        }
    }

    inner class PhotoViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
        val photoView: ImageView = itemView.findViewById(R.id.ivPhoto)

        /**
         * Glide accepts both remote URLs and local file paths as the source, so one holder type
         * serves strings of either kind.
         */
        override fun bind(position: Int, data: String) {
            Glide.with(photoView)
                .load(data)
                .into(photoView)
        }
    }

    /**
     * These are empty static handlers, passed where the adapter builder and the consent dialog
     * require a callback.
     */
    companion object {
        /** 故障图片条目点击：不做处理 */
        @JvmStatic
        fun noOpPhotoItemAction(position: Int, item: String) {
        }

        /** 相机权限说明弹窗：不同意授权，不做处理 */
        @JvmStatic
        fun noOpUnitResult() {
        }
    }
}
