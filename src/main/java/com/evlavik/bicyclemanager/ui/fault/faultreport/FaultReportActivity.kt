/*
 * Screen for reporting a vehicle fault: the user enters or scans a vehicle number, picks fault
 * parts from a grid, takes photos and submits them with the device's latest coordinates.
 * setupViews starts location updates, builds both adapters and wires the buttons, and initData
 * then loads the part list and pre-fills the number from sn. Adapter callbacks keep selectedParts
 * and photoPaths in step with what the lists show, and the location callback keeps currentLocation
 * current. submitFaultReport asks the view model to validate and send, and observeViewModel shows
 * the outcome and closes the screen once the report succeeds.
 */
package com.evlavik.bicyclemanager.ui.fault.faultreport

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.base.UiResult
import com.evlavik.bicyclemanager.databinding.ActivityFaultReportBinding
import com.evlavik.bicyclemanager.network.model.FaultPart
import com.evlavik.bicyclemanager.ui.battery.getTrimmedText
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.ui.scan.CommonScanActivity
import com.evlavik.bicyclemanager.utils.CameraHelper
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.collectFlow
import com.evlavik.bicyclemanager.utils.showToast
import java.io.File

@Route(path = "/app/fault_report")
class FaultReportActivity : BaseActivity<ActivityFaultReportBinding, FaultReportViewModel>() {

    override val binding: ActivityFaultReportBinding by lazy {
        ActivityFaultReportBinding.inflate(layoutInflater)
    }

    override val viewModel: FaultReportViewModel by viewModels()

    /**
     * Holds paths of compressed photos, added after a capture and removed through the adapter's
     * delete callback, so it mirrors photoWithCameraAdapter.
     */
    private val photoPaths = mutableListOf<String>() // 图片
    internal lateinit var faultPartAdapter: FaultPartAdapter
    private lateinit var photoWithCameraAdapter: PhotoWithCameraAdapter

    /**
     * Path of the file the camera is told to write into, set just before launching the capture and
     * read back when the result arrives.
     */
    private var currentPhotoPath: String? = null
    /**
     * Stays null until the first location fix, and submission is refused while it is null.
     */
    private var currentLocation: Pair<Double, Double>? = null
    private lateinit var locationHelper: LocationHelper

    /**
     * Changed only from the part adapter callback, which reports each part with its new isSelected
     * state.
     */
    private val selectedParts = mutableListOf<FaultPart>() // 存储选中的部位

    // sn通过 Intent Extra 传参
    @Autowired
    lateinit var sn: String // 车辆编号

    /**
     * Launchers are registered as property initializers because the Activity Result API requires
     * registration before the activity reaches STARTED.
     */
    private val scanLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ::onScanResult
        )

    fun onScanResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            // CommonScanActivity is expected to return the decoded text under the "scan_result"
            // key; a cancelled scan changes nothing.
            val scanResult = data?.getStringExtra("scan_result")
            scanResult?.let { handleScanResult(it) }
        }
    }

    private val cameraPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            ::onCameraPermissionResult
        )

    fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            openCamera()
        } else {
            Toast.makeText(this, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * With the permission already granted the camera opens at once; otherwise the consent dialog
     * comes first and the system prompt is shown only if the user agrees.
     */
    fun checkCameraPermissionAndTakePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            openCamera()
        } else {
            val permission = Manifest.permission.CAMERA
            PrivacyConsentDialog.show(
                fragmentManager = supportFragmentManager,
                title = "权限申请说明",
                content = "为了上报维修/故障，本应用需要申请相机权限。相机权限用于拍摄车辆故障现场照片，作为上报与审核依据。请确认是否同意授权相机权限。",
                onAgree = {
                    cameraPermissionRequest.launch(permission)
                },
                onDisagree = {  // 用户拒绝，不再继续请求
                },
                linkUrl = null
            )
        }
    }

    private fun openCamera() {
        // If createImageFile returns null, no capture starts and the user gets no message.
        CameraHelper.createImageFile(this, "FAULT")?.let { photoFile ->
            val photoUri = CameraHelper.getPhotoUri(this, photoFile)
            currentPhotoPath = photoFile.absolutePath
            takePictureResult.launch(photoUri)
        }
    }

    private val takePictureResult =
        registerForActivityResult(
            ActivityResultContracts.TakePicture(),
            ::onTakePictureResult
        )

    fun onTakePictureResult(success: Boolean) {
        if (success) {
            currentPhotoPath?.let { photoPath ->
                val file = CameraHelper.compressPhoto(this, photoPath)
                file?.let {
                    Log.d("FaultReport", "Processed file: ${it.length()}")
                    // 显示图片
                    photoWithCameraAdapter.addPhoto(it.absolutePath)
                    // 添加到 photoPaths
                    photoPaths.add(it.absolutePath)
                }
            }
        }
    }

    private fun getCurrentLocation() {
        // Creates a new helper each time setupViews runs; each fix goes through onLocationReceived
        // into currentLocation.
        locationHelper = LocationHelper(this)
        locationHelper.startLocation()
        // 记录最新的经纬度
        locationHelper.onLocationReceived = { latitude, longitude -> onLocationReceived(this, latitude, longitude) }
    }

    override fun setupViews() {
        getCurrentLocation()
        setupRecyclerViews()
        setupClickListeners()
    }

    private fun setupRecyclerViews() {
        // 故障部位
        faultPartAdapter = createPartAdapter()
        binding.rvFaultParts.apply {
            adapter = faultPartAdapter
            // Fault parts are laid out four per row.
            layoutManager = GridLayoutManager(context, 4)
        }
        // 设置图片
        photoWithCameraAdapter = createPhotoAdapter()
        binding.rvPhotos.apply {
            adapter = photoWithCameraAdapter.adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            visibility = View.VISIBLE
        }
    }

    fun createPartAdapter(): FaultPartAdapter = FaultPartAdapter { part -> onFaultPartSelected(part) }

    /**
     * The adapter has already flipped part.isSelected, so the flag tells whether to add or drop
     * the part.
     */
    fun onFaultPartSelected(part: FaultPart) {
        if (part.isSelected) {
            selectedParts.add(part)
        } else {
            selectedParts.remove(part)
        }
    }

    fun createPhotoAdapter(): PhotoWithCameraAdapter =
        PhotoWithCameraAdapter(
            { checkCameraPermissionAndTakePhoto() },
            { photoPath ->
                photoWithCameraAdapter.removePhoto(photoPath)
                photoPaths.remove(photoPath)
            }
        )

    private fun setupClickListeners() {
        binding.apply {
            btnSubmit.setOnClickListener {
                submitFaultReport()
            }
            ivScan.setOnClickListener {
                startScanActivity()
            }
        }
    }

    private fun startScanActivity() {
        val intent = Intent(this, CommonScanActivity::class.java).apply {
            putExtra("title", "扫描车辆二维码")
            putExtra("tip", "请将车辆二维码对准扫描框")
        }
        scanLauncher.launch(intent)
    }

    private fun handleScanResult(scanResult: String) {
        // 去除文本默认的sn=
        val sn =
            if (scanResult.contains("sn=")) {
                // Everything after the first "sn=" is kept, e.g. "id=7&sn=AB12 " becomes "AB12"
                // after trim.
                scanResult.substringAfter("sn=")
            } else {
                scanResult
            }.trim()
        binding.etVehicleNumber.setText(sn)
    }

    override fun initData() {
        // 加载故障部位
        viewModel.getFaultParts()
        // 自动填充sn码(车辆二维码解析车辆编号)
        if (::sn.isInitialized) {
            binding.etVehicleNumber.setText(sn)
        }
    }

    private fun getImageFiles(): List<File> {
        // Photos whose files were deleted since capture are silently skipped rather than failing
        // the upload.
        return photoPaths.mapNotNull { File(it).takeIf { file -> file.exists() } }
    }

    fun submitFaultReport() {
        val vehicleNumber = binding.etVehicleNumber.getTrimmedText()
        val description = binding.etDescription.getTrimmedText()
        val imageFiles = getImageFiles()

        // 执行验证
        val validateMessage =
            viewModel.validateFaultReport(vehicleNumber, selectedParts, description, imageFiles)

        // A non-null message means validation failed and nothing is sent.
        if (validateMessage != null) {
            validateMessage.showToast()
        } else {
            // Location is checked only after validation passes, so input errors are reported
            // before the location wait.
            val (lat, lon) = currentLocation ?: run { "正在获取定位，请稍后重试".showToast(); return }
            // Coordinates are sent as strings built with Double.toString.
            viewModel.submitFaultReportWithImages(
                imageFiles = imageFiles,
                selectedParts = selectedParts,
                vehicleNumber = vehicleNumber,
                description = description,
                latitude = lat.toString(),
                longitude = lon.toString()
            )
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // 上报结果
        collectFlow(viewModel.submitResultFlow) {
            when (it) {
                is UiResult.Success -> {
                    it.data.showToast() // 显示成功信息
                    // The screen closes only on success; on error the user stays and keeps the
                    // entered data.
                    finish()
                }

                is UiResult.Error -> {
                    it.message.showToast()
                }
            }
        }
        // 获取故障部位
        collectFlow(viewModel.faultPartsFlow) {
            when (it) {
                is UiResult.Success -> {
                    // Replaces the part grid with the loaded list; selections the user already
                    // made stay in selectedParts.
                    faultPartAdapter.submitList(it.data)
                }

                is UiResult.Error -> {
                    it.message.showToast()
                }
            }
        }
    }

    override fun handleErrorState(error: String) {
        error.showToast()
    }

    companion object {
        /** 定位回调：记录最新的经纬度 */
        @JvmStatic
        fun onLocationReceived(activity: FaultReportActivity, latitude: Double, longitude: Double) {
            // Each new fix overwrites the previous one, so submission uses the most recent
            // coordinates.
            activity.currentLocation = Pair(latitude, longitude)
        }

        /** 相机权限说明弹窗：用户拒绝，不再继续请求 */
        @JvmStatic
        fun onCameraRationaleDismissed() {
        }
    }
}
