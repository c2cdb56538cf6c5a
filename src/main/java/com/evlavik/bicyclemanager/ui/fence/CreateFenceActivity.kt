/*
 * A form screen for creating or editing a fence: it reads the fence type and an optional fence id
 * from the launching intent, and when an id is present it asks the view model to load that fence's
 * details. Photos are taken with the camera after a permission check, watermarked, and kept both
 * in the adapter and in photoPaths. The return-method flags and RFIDNum come either from the
 * loaded detail or from ReturnMethodActivity's result. Saving either uploads the collected photos
 * through the view model, or validates the form and opens FenceDrawActivity with a FenceDetail. A
 * RESULT_OK from that drawing page closes this screen.
 */
package com.evlavik.bicyclemanager.ui.fence

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityCreateFenceBinding
import com.evlavik.bicyclemanager.network.model.FenceDetailResponse
import com.evlavik.bicyclemanager.ui.battery.BatteryUtils
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoWithCameraAdapter
import com.evlavik.bicyclemanager.utils.CameraHelper
import com.evlavik.bicyclemanager.utils.PreferenceManager
import com.evlavik.bicyclemanager.utils.setVisible
import com.evlavik.bicyclemanager.utils.showToast
import kotlinx.coroutines.launch
import java.io.File

// 功能：创建围栏页面
@Route(path = "/app/create_fence")
class CreateFenceActivity : BaseActivity<ActivityCreateFenceBinding, CreateFenceViewModel>() {

    /**
     * Assigned only in setupImageRecyclerView, so camera results and photo removals depend on
     * setupViews having already run.
     */
    internal lateinit var photoWithCameraAdapter: PhotoWithCameraAdapter
    /**
     * Passed unchanged as imgUrls into the FenceDetail built by saveAndDrawFence; it stays null
     * unless something assigns it.
     */
    internal var imageUrls: String? = null

    // 回车方式相关
    private var isRFID = false
    /**
     * Replaced by the RFIDNum extra from the return-method page, or by the loaded detail's rfidNum
     * when that is non-null; otherwise this default is sent as is.
     */
    private var RFIDNum: String = "50"
    private var isTargetedReturn = false
    private var isFourColorLine = false

    // ViewBinding
    override val binding: ActivityCreateFenceBinding by lazy {
        ActivityCreateFenceBinding.inflate(layoutInflater)
    }

    // ViewModel
    override val viewModel: CreateFenceViewModel by viewModels()

    // 已拍摄照片的本地路径
    private val photoPaths = mutableListOf<String>()

    /**
     * The type codes are compared with the fenceType extra; any other value, such as the -1
     * default, hides the parking-only sections and is titled 停车区 by getFenceTypeName's else
     * branch.
     */
    companion object {
        const val EXTRA_FENCE_TYPE = "fenceType"
        const val FENCE_TYPE_FORBIDDEN = 1
        const val FENCE_TYPE_PARKING = 2
        const val FENCE_TYPE_WAREHOUSE = 5
        const val FENCE_TYPE_IMPOUND = 6
        const val EXTRA_FENCE_ID = "fenceId"

        // 权限说明弹窗关闭（不同意授权），无操作
        @JvmStatic
        fun onPrivacyDialogDismiss() {
        }
    }

    /**
     * Stays -1 when the launching intent carries no fenceType extra.
     */
    private var fenceType: Int = -1

    // 摄像机
    private var currentPhotoPath: String? = null
    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * created, as the Activity Result API requires.
     */
    private val cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onCameraPermissionResult(isGranted)
    }

    /**
     * A denial only shows a toast; the permission is asked for again on the next camera click.
     */
    fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            openCamera()
        } else {
            Toast.makeText(this, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 检查相机权限并启动拍照
     */
    private fun checkCameraPermissionAndTakePhoto() {
        // With the permission already granted, the camera opens directly; otherwise the
        // explanation dialog is shown first, and the system permission request starts only from
        // its onAgree callback.
        when {
            ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED -> openCamera()
            else -> {
                PrivacyConsentDialog.show(
                    supportFragmentManager,
                    "权限申请说明",
                    "为了上传站点图片，本应用需要申请相机权限。相机权限用于拍摄站点及围栏相关图片以完善站点创建信息。请确认是否同意授权相机权限。",
                    onAgree = { cameraPermissionRequest.launch(Manifest.permission.CAMERA) },
                    onDisagree = { onPrivacyDialogDismiss() },
                    null
                )
            }
        }
    }

    /**
     * 打开相机
     */
    private fun openCamera() {
        // If no image file can be created, nothing happens. The path is stored before launching so
        // that onTakePictureResult knows which file the camera wrote to.
        CameraHelper.createImageFile(this, "FENCE")?.let { photoFile ->
            val photoUri = CameraHelper.getUriForFile(this, photoFile)
            currentPhotoPath = photoFile.absolutePath
            takePictureResult.launch(photoUri)
        }
    }

    // 拍照结果处理
    private val takePictureResult = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        onTakePictureResult(success)
    }

    /**
     * A cancelled or failed capture adds nothing. On success the file at currentPhotoPath is
     * watermarked, and only the watermarked file's path is recorded; if addWatermark returns null,
     * the photo is dropped.
     */
    fun onTakePictureResult(success: Boolean) {
        if (success) {
            currentPhotoPath?.let { path ->
                CameraHelper.addWatermark(this, path)?.let { watermarkedFile ->
                    photoWithCameraAdapter.addPhoto(watermarkedFile.absolutePath)
                    // photoPaths mirrors the adapter's photos and is the list that gets uploaded,
                    // so every add and remove must update both.
                    photoPaths.add(watermarkedFile.absolutePath)
                }
            }
        }
    }

    private val canvasLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onDrawFenceResult(it)
    }

    /**
     * Any result other than RESULT_OK leaves the form open so it can be edited and drawn again.
     */
    fun onDrawFenceResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            finish()
        }
    }

    override fun initData() {
        fenceType = intent.getIntExtra(EXTRA_FENCE_TYPE, -1)
        // 从 Intent 中读取主键 ID，可能用于加载详情
        val fenceId = intent.getStringExtra(EXTRA_FENCE_ID)
        // isEmpty is true for both null and "", so the !! below is only reached with a non-empty
        // id.
        if (!TextUtils.isEmpty(fenceId)) {
            // 编辑已有围栏：加载详情
            viewModel.loadFenceDetail(fenceId!!)
        }
        // 仅停车区显示返程方式和限停方式相关板块
        binding.llReturnMethod.setVisible(fenceType == FENCE_TYPE_PARKING)
        // All four sections share the same condition: they are visible only for
        // FENCE_TYPE_PARKING.
        binding.llStop.setVisible(fenceType == FENCE_TYPE_PARKING)

        binding.llBuffer.setVisible(fenceType == FENCE_TYPE_PARKING)
        binding.llLimit.setVisible(fenceType == FENCE_TYPE_PARKING)
        // 根据新的 fenceType 更新标题
        binding.tvFenceType.text = getFenceTypeName(fenceType)
        binding.tvServiceArea.text = PreferenceManager.getServiceAreaName()
    }

    override fun setupViews() {
        setupImageRecyclerView()
        setupClickListeners()
    }

    /**
     * Both collectors run in lifecycleScope, so they are cancelled when the activity is destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // 观察ViewModel中的数据变化
        lifecycleScope.launch(
            block = CreateFenceActivityObserveViewModelInlinedCollectFlowDefaultClosure(
                this,
                viewModel.fenceDetail,
                this
            )
        )
        lifecycleScope.launch(
            block = CreateFenceActivityObserveViewModelInlinedCollectFlowDefaultClosure2(
                this,
                viewModel.imageUrls,
                this
            )
        )
    }

    /**
     * Numeric fields are shown through toString, for example a bufferDistance of 20 fills "20". A
     * field value of 1 checks the Yes/Enable button, and any other value checks the opposite
     * button.
     */
    internal fun fillFormData(fenceDetail: FenceDetailResponse) {
        binding.apply {

            // 名称
            etFenceName.setText(fenceDetail.title)

            etParkingLimit.setText(fenceDetail.parkingLimitNum.toString())
            // 缓存区距离
            etBufferDistance.setText(fenceDetail.bufferDistance.toString())
            // 描述
            etDescription.setText(fenceDetail.description)
            // 满停方式
            if (fenceDetail.isFullStop == 1) {
                binding.rgFullStop.check(R.id.rbFullStopYes)
            } else {
                binding.rgFullStop.check(R.id.rbFullStopNo)
            }

            // 围栏状态
            if (fenceDetail.status == 1) {
                binding.rgStatus.check(R.id.rbStatusEnable)
            } else {
                binding.rgStatus.check(R.id.rbStatusDisable)
            }

            // 回车方式
            updateReturnMethodDisplay(fenceDetail)
        }
    }

    /**
     * Codes outside the four known types fall back to 停车区, matching the parking default.
     */
    private fun getFenceTypeName(fenceType: Int): String {
        return when (fenceType) {
            FENCE_TYPE_FORBIDDEN -> "禁停区"
            FENCE_TYPE_PARKING -> "停车区"
            FENCE_TYPE_WAREHOUSE -> "仓库区"
            FENCE_TYPE_IMPOUND -> "扣押区"
            else -> "停车区"
        }
    }

    /**
     * The adapter gets two callbacks: the camera click goes through the permission check, and
     * removal goes to onPhotoRemove.
     */
    private fun setupImageRecyclerView() {
        photoWithCameraAdapter = PhotoWithCameraAdapter(
            onCameraClick = {
                checkCameraPermissionAndTakePhoto()
            },
            { photoPath ->
                onPhotoRemove(photoPath)
            }
        )
        binding.rvImages.adapter = photoWithCameraAdapter.adapter
    }

    fun onPhotoRemove(photoPath: String) {
        photoWithCameraAdapter.removePhoto(photoPath)
        photoPaths.remove(photoPath)
    }

    private fun setupClickListeners() {
        // 回车方式选择
        binding.llReturnMethod.setOnClickListener {
            val intent = Intent(this, ReturnMethodActivity::class.java)
            returnMethodLauncher.launch(intent)
        }

        // 保存并绘制按钮
        binding.btnSaveAndDraw.setOnClickListener {
            onSaveAndDrawClick()
        }
    }

    /**
     * With no photos, the flow goes straight to validation and drawing; otherwise this method only
     * starts the upload and does not call saveAndDrawFence itself.
     */
    fun onSaveAndDrawClick() {
        if (photoPaths.isEmpty()) {
            saveAndDrawFence()
        } else {
            viewModel.uploadImage(
                photoPaths
                    .map { path -> File(path) }
            )
        }
    }

    private val returnMethodLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onReturnMethodResult(result)
    }

    /**
     * Expects returnMethod to hold at least three comma-separated flags, and both extras to be
     * present, otherwise the !! and indexing throw. For example, "1,0,1" sets isRFID and
     * isFourColorLine and shows "RFID还车,四色线还车".
     */
    fun onReturnMethodResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val selectedMethods = result.data?.getStringExtra("returnMethod")?.split(",")
            isRFID = selectedMethods!![0] == "1"
            isTargetedReturn = selectedMethods[1] == "1"
            isFourColorLine = selectedMethods[2] == "1"
            RFIDNum = result.data?.getStringExtra("RFIDNum")!!
            val displayText = StringBuilder().apply {
                if (isRFID) append("RFID还车")
                if (isTargetedReturn) append(",定向还车")
                if (isFourColorLine) append(",四色线还车")
            }
            binding.tvReturnMethod.text = displayText.toString()
        }
    }

    /**
     * Flags count as set only when the string is "1". For example, isRFID "1" plus isFourColorLine
     * "1" shows "RFID道钉、四色线还车"; with no flags set, the placeholder prompt is shown instead.
     */
    private fun updateReturnMethodDisplay(fenceDetail: FenceDetailResponse) {
        val methods = mutableListOf<String>()
        isRFID = fenceDetail.isRFID == "1"
        isTargetedReturn = fenceDetail.isTargetedReturn == "1"
        isFourColorLine = fenceDetail.isFourColorLine == "1"
        RFIDNum = fenceDetail.rfidNum ?: RFIDNum
        if (isRFID) methods.add("RFID道钉")
        if (isTargetedReturn) methods.add("定向还车")
        if (isFourColorLine) methods.add("四色线还车")
        binding.tvReturnMethod.text = if (methods.isNotEmpty()) methods.joinToString("、") else "请选择还车方式"
    }

    /**
     * Checks run in order: name, then parking limit, then buffer distance. The first failure shows
     * a toast, focuses that field and returns, so nothing is launched.
     */
    internal fun saveAndDrawFence() {

        // 验证输入
        val fenceName = BatteryUtils.getTrimmedText(binding.etFenceName)
        if (TextUtils.isEmpty(fenceName)) {
            Toast.makeText(this, "请输入围栏名称", Toast.LENGTH_SHORT).show()
            binding.etFenceName.requestFocus()
            return
        }

        // 停车上限和缓存区仅停车区显示，其他类型传 0
        val isParking = fenceType == FENCE_TYPE_PARKING
        val parkingNumStr = binding.etParkingLimit.text.toString().trim()
        // For non-parking types 0 is used whatever the field holds. For parking, "" or "abc" parse
        // to null and "0" fails the > 0 test, so all are rejected, while "20" passes.
        val parkingNum = if (isParking) parkingNumStr.toIntOrNull() else 0
        if (parkingNum == null || isParking && parkingNum <= 0) {
            Toast.makeText(this, "请输入有效的停车上限", Toast.LENGTH_SHORT).show()
            binding.etParkingLimit.requestFocus()
            return
        }

        val bufferDistanceStr = binding.etBufferDistance.text.toString().trim()
        // For parking, the range is 0 to 100 inclusive, so "100" passes and "101" or "-1" fail.
        // For other types, the 0 used always passes.
        val bufferDistance = if (isParking) bufferDistanceStr.toIntOrNull() else 0
        if (bufferDistance == null || bufferDistance < 0 || bufferDistance > 100) {
            Toast.makeText(this, "缓存区距离应在0-100米之间", Toast.LENGTH_SHORT).show()
            binding.etBufferDistance.requestFocus()
            return
        }

        val description = BatteryUtils.getTrimmedText(binding.etDescription)

        // When no button is checked, the id is -1, so it maps to 0 just like an explicit No.
        val fullStop = when (binding.rgFullStop.checkedRadioButtonId) {
            R.id.rbFullStopYes -> 1
            else -> 0
        }

        val status = when (binding.rgStatus.checkedRadioButtonId) {
            R.id.rbStatusEnable -> 1
            else -> 0
        }

        // 创建一个Fence对象来传递回车数据
        val fenceDetail = FenceDetail(
            id = viewModel.fenceDetail.value?.id,
            title = fenceName,
            description = description,
            imgUrls = imageUrls,
            status = status,
            parkingLimitNum = parkingNum,
            bufferDistance = bufferDistance,
            isFullStop = fullStop,
            isRFID = if (isRFID) 1 else 0,
            rfidNum = RFIDNum,
            isTargetedReturn = if (isTargetedReturn) 1 else 0,
            isFourColorLine = if (isFourColorLine) 1 else 0,
            fenceType = fenceType
        )

        // 跳转到围栏绘制页面
        val nextIntent = Intent(this, FenceDrawActivity::class.java)
        // The id comes from the view model's currently loaded detail, so it is null for a new
        // fence. Boolean flags are sent as 1/0 and the type as the raw intent code.
        nextIntent.putExtra("FENCE_DETAIL", fenceDetail)
        // The result returns to onDrawFenceResult, which finishes this screen on RESULT_OK.
        canvasLauncher.launch(nextIntent)

    }

    /**
     * Error messages from the base class's error handling are only shown as a toast; the form
     * keeps its state.
     */
    override fun handleErrorState(error: String) {
        error.showToast()
    }

}
