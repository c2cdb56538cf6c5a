/*
 * Collects a feedback report and passes it to FeedbackViewModel.submitFeedback. The report holds
 * one selected question type, a required description, optional name and phone, and at least one
 * photo. The question types are a fixed in-memory list, and the isSelect flags on those objects
 * are the single-choice state, drawn by QuestionViewHolder. Photos come from the camera cell of
 * the photo adapter. That cell checks the camera permission and, if needed, shows a consent dialog
 * and requests permissions. takePhoto then records currentPhotoPath before launching the capture
 * intent, so onCameraResult can compress that file and add it to the list. viewModel.state is
 * collected in observeViewModel, and error messages appear as toasts.
 */
package com.evlavik.bicyclemanager.ui.help.feedback

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityFeedbackBinding
import com.evlavik.bicyclemanager.network.model.QuestionType
import com.evlavik.bicyclemanager.ui.adapter.base.AdapterBuilder
import com.evlavik.bicyclemanager.ui.adapter.base.BaseViewHolder
import com.evlavik.bicyclemanager.ui.adapter.base.SimpleUniversalAdapter
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoWithCameraAdapter
import com.evlavik.bicyclemanager.utils.CameraConfig
import com.evlavik.bicyclemanager.utils.CameraHelper
import com.evlavik.bicyclemanager.utils.ImageUtils
import com.evlavik.bicyclemanager.utils.showToast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.launch

@Route(path = "/app/feedback")
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, FeedbackViewModel>() {

    override val viewModel: FeedbackViewModel by viewModels()
    /**
     * Inflated on first access instead of at construction, so layoutInflater is read only once the
     * activity is set up.
     */
    override val binding: ActivityFeedbackBinding by lazy {
        ActivityFeedbackBinding.inflate(layoutInflater)
    }

    // 相机照片路径
    private var currentPhotoPath: String? = null
    /**
     * Assigned in setupPhotoRecyclerView; reading it before setupViews has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var photoAdapter: PhotoWithCameraAdapter
    private lateinit var questionTypeAdapter: SimpleUniversalAdapter<QuestionType>
    /**
     * submitFeedback searches these objects for the one with isSelect true and sends its id
     * unchanged, so the ids here are exactly what the view model receives.
     */
    private val questionTypes = listOf(
        QuestionType("页面闪退", 1, false),
        QuestionType("性能问题", 2, false),
        QuestionType("兼容性问题", 3, false),
        QuestionType("其他问题", 4, false),
        QuestionType("功能建议", 6, false),
        QuestionType("界面审美", 7, false),
    )
    /**
     * Both adapters are created here before the submit button can be clicked, so submitFeedback
     * can read photoAdapter safely.
     */
    override fun setupViews() {
        setupQuestionTypeRecyclerView()
        setupPhotoRecyclerView()
        // 提交按钮点击事件
        binding.btnSubmit.setOnClickListener {
            submitFeedback()
        }
    }

    /**
     * The collection runs in lifecycleScope, so it is cancelled when the activity is destroyed;
     * the block gets the activity and viewModel.state.
     */
    override fun observeViewModel() {
            super.observeViewModel()
            // 观察提交状态
            lifecycleScope.launch(
                block = FeedbackActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, viewModel.state, this)
            )
    }


    /**
     * Rows use item_filter_option and are bound by QuestionViewHolder; every row click goes to
     * onQuestionTypeSelected.
     */
    private fun createQuestionAdapter(): SimpleUniversalAdapter<QuestionType> {
        return AdapterBuilder<QuestionType>().apply {
            setSimpleFactory(R.layout.item_filter_option) { view ->
                QuestionViewHolder(view)
            }

            setOnItemClickListener { item, position ->
                onQuestionTypeSelected(item, position)
            }
        }.build()
    }
    /**
     * 问题类型选择回调
     */
    private fun onQuestionTypeSelected(item: QuestionType, position: Int) {
        // Clearing every flag first keeps at most one type selected; for example, tapping id 3
        // after id 1 leaves only id 3 true.
        questionTypeAdapter.items.forEach { it.isSelect = false } // 重置所有选项
        item.isSelect = true  // 选中当前类型
        // A full refresh is needed because two rows change at once, the one losing the selection
        // and the one gaining it.
        questionTypeAdapter.notifyDataSetChanged() // 通知数据变化，更新UI
    }

    private fun checkPermissionsAndTakePhoto() {
        // 检查相机权限
        val cameraPermission = android.Manifest.permission.CAMERA
        // When CAMERA is already granted, the photo is taken at once without asking for storage;
        // otherwise both permissions are requested, and only after the user agrees in the dialog.
        if (ContextCompat.checkSelfPermission(this, cameraPermission) == PackageManager.PERMISSION_GRANTED) {
            takePhoto() // 已经有权限，直接拍照
        } else {
            // 显示隐私声明对话框
            PrivacyConsentDialog.show(
                fragmentManager = supportFragmentManager,
                title = "权限申请说明",
                content = "为了提交反馈图片，本应用需要申请相机和存储权限。相机权限用于拍照，存储权限用于保存与读取图片文件以便上传。请确认是否同意授权相关权限。",
                onAgree = {
                    // 权限请求
                    permissionLauncher.launch(
                        arrayOf(
                            android.Manifest.permission.CAMERA,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                },
                onDisagree = {
                },
                linkUrl = null
            )
        }
    }


    private fun setupPhotoRecyclerView() {
        // The camera cell starts the permission flow, and tapping an existing photo removes it by
        // its path.
        photoAdapter = PhotoWithCameraAdapter(
            onCameraClick = {
                // 点击拍照按钮
                checkPermissionsAndTakePhoto()
            },
            onPhotoClick = { photoPath: String -> removePhoto(photoPath) }
        )
        binding.rvPhotos.adapter = photoAdapter.adapter
    }

    fun removePhoto(photoPath: String) {
        // 删除照片
        photoAdapter.removePhoto(photoPath)
    }

    private fun setupQuestionTypeRecyclerView() {
        questionTypeAdapter = createQuestionAdapter()
        questionTypeAdapter.setItems(questionTypes)
        binding.rvQuestionTypes.adapter = questionTypeAdapter
    }


    /**
     * Checks run in order: type, then description, then photos. The first failure shows a toast
     * and returns without calling the view model; name and phone may be empty.
     */
    private fun submitFeedback() {
        val selectedType = questionTypes.find { it.isSelect }
        // 验证是否选择了问题类型
        if (selectedType == null) {
            showToast("请选择问题类型")
            return
        }

        // The text is trimmed, so whitespace-only input counts as empty and is rejected.
        val description = BatteryUtils.getTrimmedText(binding.etDescription)

        // 验证是否填写了描述
        if (description.isEmpty()) {
            showToast("请描述问题")
            return
        }

        val name = BatteryUtils.getTrimmedText(binding.etName)
        val phone = BatteryUtils.getTrimmedText(binding.etPhone)

        // 获取照片文件列表
        val photoPaths = photoAdapter.photoPaths
        // Paths are wrapped as File objects without checking that they exist.
        val photoFiles = photoPaths.map { File(it) }
        // 验证是否上传了图片
        if (photoFiles.isEmpty()) {
            showToast("请上传图片")
            return
        }

        // selectedType is known to be non-null here after the early return above.
        viewModel.submitFeedback(photoFiles, selectedType.id, description, name, phone)

    }


    /**
     * 调用系统相机拍照
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onCameraResult(result) }

    /**
     * Acts only on RESULT_OK with a path stored by takePhoto and a file actually written; if
     * compressPhoto returns null, no photo is added.
     */
    fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            currentPhotoPath?.let { photoPath ->
                val photoFile = File(photoPath)
                if (photoFile.exists()) {
                    val compressedFile = CameraHelper.compressPhoto(this, photoPath)
                    compressedFile?.let {
                        // 使用 PhotoWithCameraAdapter 的 addPhoto 方法
                        photoAdapter.addPhoto(it.absolutePath)
                    }
                }
            }
        }
    }

    /**
     * 从相册选择图片
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onGalleryResult(result) }

    fun onGalleryResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // The picked content is copied into a timestamp-named jpg in cacheDir so that a plain
            // file path can be compressed and uploaded; an IOException gives null, and then
            // nothing is added.
            result.data?.data?.let { uri ->
                // 将选中的图片复制到缓存目录
                val file = try {
                    val inputStream = contentResolver.openInputStream(uri)
                    val tempFile = File(cacheDir, "temp_image_${System.currentTimeMillis()}.jpg")
                    val outputStream = FileOutputStream(tempFile)
                    inputStream?.use { input ->
                        outputStream.use { output ->
                            input.copyTo(output)
                        }
                    }
                    tempFile
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }

                // The copy is compressed at CameraConfig.HIGH_QUALITY, and the compressed file's
                // path is what the list keeps.
                if (file != null) {
                    // 压缩图片
                    val compressedFile = ImageUtils.compressImage(file, CameraConfig.HIGH_QUALITY)

                    // 使用 PhotoWithCameraAdapter 的 addPhoto 方法
                    photoAdapter.addPhoto(compressedFile.absolutePath)
                }
            }
        }
    }

    /**
     * 权限请求
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions -> onPermissionResult(permissions) }

    fun onPermissionResult(permissions: Map<String, Boolean>) {
        // A permission missing from the result map counts as denied; both must be true before a
        // photo is taken.
        val cameraGranted = permissions[android.Manifest.permission.CAMERA] ?: false
        val storageGranted = permissions[android.Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false

        if (cameraGranted && storageGranted) {
            takePhoto()
        } else {
            Toast.makeText(this, "需要相机和存储权限才能拍照", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 拍照
     */
    private fun takePhoto() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // If createImageFile returns null, no intent is launched and currentPhotoPath keeps its
        // old value.
        val photoFile: File? = CameraHelper.createImageFile(this, "FEEDBACK")

        photoFile?.let {
            // Stored before launching because the result callback gets no path; onCameraResult
            // reads it back from here.
            currentPhotoPath = it.absolutePath
            val photoURI: Uri = CameraHelper.getPhotoUri(this, it)
            // With EXTRA_OUTPUT, the camera app writes the full image into this file instead of
            // returning a thumbnail in the result.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            cameraLauncher.launch(takePictureIntent)
        }
    }

    companion object {
        /**
         * Static forwarder that lets callers without an instance method reference drive selection
         * on a given activity.
         */
        @JvmStatic
        fun onQuestionTypeSelected(activity: FeedbackActivity, item: QuestionType, position: Int) =
            activity.onQuestionTypeSelected(item, position)

        /** 隐私说明对话框选择不同意：不做处理 */
        @JvmStatic
        fun onPermissionDeclined() {}
    }

    /**
     * 问题类型ViewHolder
     */
    inner class QuestionViewHolder(view: View) : BaseViewHolder<QuestionType>(view) {
        /**
         * Looked up once per holder, not on every bind.
         */
        private val tvOption: TextView = view.findViewById(R.id.tv_option)

        override fun bind(position: Int, data: QuestionType) {
            tvOption.text = data.name

            // 设置选中状态
            tvOption.isSelected = data.isSelect
        }
    }

    // 错误处理
override fun handleErrorState(error: String) {
    // 显示 Toast 提示
    showToast(error)
}
}
