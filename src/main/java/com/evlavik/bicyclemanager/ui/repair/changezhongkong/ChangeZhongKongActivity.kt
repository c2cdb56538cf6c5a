/*
 * Records a controller swap for one vehicle. The user enters the vehicle SN and the controller
 * code, either typed or scanned, picks a brand from a spinner, takes at least one photo, and
 * submits it all with the current coordinates through the view model. setupViews wires the views
 * and starts the location lookup, and initData asks for brands. observeViewModel refills the
 * spinner when brands arrive and closes the screen after a successful submit. Photos pass from a
 * permission check to the camera launcher, are compressed, and are held in the photo adapter.
 * currentPhotoPath links each camera launch to its result.
 */
package com.evlavik.bicyclemanager.ui.repair.changezhongkong

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityChangeZhongKongBinding
import com.evlavik.bicyclemanager.network.model.BusinessItem
import com.evlavik.bicyclemanager.ui.battery.getTrimmedText
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoWithCameraAdapter
import com.evlavik.bicyclemanager.ui.scan.CommonScanActivity
import com.evlavik.bicyclemanager.utils.CameraHelper
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.showToast

@Route(path = "/app/swap_ctrl")
/**
 * 中控更换页面。
 * 记录更换中控的图片，选择中控品牌后提交。
 */
class ChangeZhongKongActivity : BaseActivity<ActivityChangeZhongKongBinding, ChangeZhongKongViewModel>() {
    /**
     * ARouter's inject call in setupViews fills this from the route's "sn" extra. When the caller
     * passed none it stays uninitialized, so it is read only after an isInitialized check.
     */
    @Autowired
    lateinit var sn: String
    override val binding: ActivityChangeZhongKongBinding by lazy { ActivityChangeZhongKongBinding.inflate(layoutInflater) }
    override val viewModel: ChangeZhongKongViewModel by lazy { ViewModelProvider(this)[ChangeZhongKongViewModel::class.java] }
    /**
     * Submit reads its location pair with latitude first and longitude second.
     */
    private val locationHelper by lazy { LocationHelper(this) }


    /**
     * Registered as a property initializer, so it exists before the activity is started, which the
     * Activity Result API requires.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onCameraResult(result) }

    /**
     * Acts only on RESULT_OK and only if openCamera recorded a path. The compressed copy, not the
     * original, goes into the adapter, and nothing is added when compression returns null. The
     * path is cleared after each handled result so a later result cannot reuse it.
     */
    fun onCameraResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            currentPhotoPath?.let { path ->
                val compressedFile = CameraHelper.compressPhoto(this, path)
                if (compressedFile != null) {
                    photoAdapter.addPhoto(compressedFile.absolutePath)
                }
                currentPhotoPath = null
            }
        }
    }


    private val scanLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onScanResult(result) }

    /**
     * The scanned text decides which field it fills. Text containing "sn=" fills the vehicle SN,
     * otherwise text containing "IMEI:" fills the controller code, and anything else is ignored. A
     * missing extra becomes an empty string, which matches neither branch.
     */
    fun onScanResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val scanResult = result.data?.getStringExtra("scan_result") ?: ""

            when {
                scanResult.contains("sn=", ignoreCase = true) -> {
                    // Takes everything after the first "sn=". So "id=7&sn=ABC123" gives "ABC123",
                    // while "sn=ABC&x=1" keeps "ABC&x=1".
                    val snValue = scanResult.substring(scanResult.indexOf("sn=", ignoreCase = true) + 3)
                    binding.etVehicleSn.setText(snValue)
                }

                scanResult.contains("IMEI:", ignoreCase = true) -> {
                    // Keeps the text between "IMEI:" and the next space, so "IMEI:8612 V2" gives
                    // "8612". With no space, the rest of the string is kept.
                    val imeiValue = scanResult.substringAfter("IMEI:").substringBefore(" ")
                    binding.etZhongKongMa.setText(imeiValue)
                }

                else -> {}
            }
        }
    }

    /**
     * Holds the file the camera is writing to, set by openCamera and read by onCameraResult.
     */
    private var currentPhotoPath: String? = null
    /**
     * Assigned in setupPhotoRecyclerView, so camera results, photo removal and submit all need
     * setupViews to have run first.
     */
    private lateinit var photoAdapter: PhotoWithCameraAdapter

    /**
     * Indexed one behind the spinner, because the spinner shows a hint entry at position 0.
     */
    internal var zhongKongBrands: List<BusinessItem> = emptyList()

    private var selectedBrand: BusinessItem? = null


    /**
     * Creates the target file first and passes its URI as EXTRA_OUTPUT, so the full image is
     * written to that file. If no file can be created, nothing is launched. Any exception shows a
     * toast instead.
     */
    private fun openCamera() {
        try {
            val photoFile = CameraHelper.createImageFile(this, "ZHONGKONG")
            if (photoFile != null) {
                currentPhotoPath = photoFile.absolutePath
                val photoUri = CameraHelper.getPhotoUri(this, photoFile)
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                    putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                }
                cameraLauncher.launch(intent)
            }
        } catch (e: Exception) {
            showToast("无法打开相机")
        }
    }


    /**
     * When the permission is missing, an explanation dialog comes first, and the system request
     * follows only if the user agrees; declining calls returnUnit. A granted permission opens the
     * camera at once. After a system request, onRequestPermissionsResult continues the flow.
     */
    fun requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            PrivacyConsentDialog.show(
                supportFragmentManager,
                "权限申请说明",
                "为了拍摄更换中控的现场图片，本应用需要申请相机权限。相机权限用于记录更换前后图片以便审核与留档。请确认是否同意授权相机权限。",
                {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(android.Manifest.permission.CAMERA),
                        CAMERA_PERMISSION_REQUEST
                    )
                },
                { returnUnit() }
            )
        } else {
            openCamera()
        }
    }


    /**
     * Both scan icons share this launcher. onScanResult chooses the field from the scanned
     * content, not from which icon was tapped.
     */
    fun startScan() {
        val intent = Intent(this, CommonScanActivity::class.java)
        scanLauncher.launch(intent)
    }

    /**
     * Checks SN, controller code, brand and photos in that order and stops at the first failure
     * with a toast, so one tap shows at most one message. The brand is sent as id plus title, and
     * the old-controller radio as 1 or 0.
     */
    fun submitChangeZhongKong() {
        val vehicleSn = binding.etVehicleSn.getTrimmedText()
        val zhongKongMa = binding.etZhongKongMa.getTrimmedText()
        val memo = binding.etMemo.getTrimmedText()
        val hasOldZhongKong = binding.rbHas.isChecked

        if (vehicleSn.isEmpty()) {
            showToast("请输入车辆SN")
            return
        }

        if (zhongKongMa.isEmpty()) {
            showToast("请输入中控码")
            return
        }

        if (selectedBrand == null) {
            showToast("请选择中控品牌")
            return
        }

        val photoPaths = photoAdapter.photoPaths
        if (photoPaths.isEmpty()) {
            showToast("请至少拍摄一张中控图片")
            return
        }

        // 使用 ViewModel 提交
        viewModel.submitChangeZhongKong(
            photoPaths = photoPaths,
            vehicleSn = vehicleSn,
            zhongKongId = selectedBrand!!.id,
            zhongKongName = selectedBrand!!.title,
            hasOldZhongKong = if (hasOldZhongKong) 1 else 0,
            zhongKongMa = zhongKongMa,
            memo = memo,
            latitude = locationHelper.location.first.toString(),
            longitude = locationHelper.location.second.toString()
        )
    }

    fun onPhotoPathSelected(path: String) {
        photoAdapter.removePhoto(path)
    }

    /**
     * A tap on the camera cell goes through the permission flow, and a tap on a photo removes that
     * photo. The list is given the adapter's own adapter property.
     */
    private fun setupPhotoRecyclerView() {
        photoAdapter = PhotoWithCameraAdapter(
            onCameraClick = {
                requestCameraPermission()
            },
            onPhotoClick = { path -> onPhotoPathSelected(path) }
        )
        binding.rvPhotos.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPhotos.adapter = photoAdapter.adapter
    }

    override fun setupViews() {

        // Must run before sn is read, because injection is what fills the @Autowired field.
        ARouter.getInstance().inject(this)
        if (this::sn.isInitialized) {
            binding.etVehicleSn.setText(sn)
        }

        // 初始化位置
        locationHelper.getCurrentLocation()
        // 设置照片 RecyclerView
        setupPhotoRecyclerView()
        // 设置点击事件
        setupClickListeners()

        // The listener is attached before any data exists. The spinner gets its adapter later, in
        // updateSpinnerData.
        setupSpinner()
    }

    private fun setupClickListeners() {
        binding.ivScanSn.setOnClickListener {
            startScan()
        }

        binding.ivScanZhongKongMa.setOnClickListener {
            startScan()
        }

        binding.btnSubmit.setOnClickListener {
            submitChangeZhongKong()
        }
    }

    private fun setupSpinner() {
        // Spinner 选择监听
        binding.spinnerZhongKongBrand.onItemSelectedListener = object :
            android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // 第一个是提示项，不选择
                if (position > 0 && zhongKongBrands.isNotEmpty()) {
                    // Because of the hint entry, spinner position 3 maps to zhongKongBrands[2].
                    selectedBrand = zhongKongBrands[position - 1]
                }
                // Recolors the shown item on each selection, treating the item view as the
                // TextView that simple_spinner_item provides.
                view?.let {
                    (it as android.widget.TextView).setTextColor(
                        getColor(R.color.text_secondary)
                    )
                }
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
                selectedBrand = null
            }
        }
    }

    /**
     * Builds a new adapter each time brands arrive, with the hint text always first. An empty
     * brand list leaves only the hint, so no brand can be chosen.
     */
    fun updateSpinnerData() {
        val adapterData =
            mutableListOf("请选择中控品牌")
        adapterData.addAll(zhongKongBrands.map { it.title })

        val spinnerAdapter = android.widget.ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            adapterData
        )
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerZhongKongBrand.adapter = spinnerAdapter
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }


    /**
     * Brand loading starts here, and the result returns through zhongKongBrandsState, collected in
     * observeViewModel.
     */
    override fun initData() {
        super.initData()
        // 加载中控品牌数据
        viewModel.loadZhongKongBrands()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        collectFlow(viewModel.zhongKongBrandsState) { brands ->
            zhongKongBrands = brands
            updateSpinnerData()
        }

        // Only a true value finishes the activity. False leaves the form in place.
        collectFlow(viewModel.submitState) { success ->
            if (success) {
                finish()
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, since the request asks for the camera permission
        // alone.
        when (requestCode) {
            CAMERA_PERMISSION_REQUEST -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera()
                } else {
                    showToast("需要相机权限才能拍照")
                }
            }
        }
    }

    companion object {
        /**
         * Links the requestPermissions call to its branch in onRequestPermissionsResult.
         */
        private const val CAMERA_PERMISSION_REQUEST = 1001

        /** 相机权限说明弹窗：不同意授权，不做处理 */
        @JvmStatic
        fun returnUnit() {
        }
    }
}
