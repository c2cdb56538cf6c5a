/*
 * Records a vehicle patrol: the vehicle number is typed or scanned from a QR code, photos are
 * taken with the camera, and the device location is shown on a map. Three activity-result
 * launchers (scan, camera permission, take picture) feed their callbacks back into the form state.
 * Photo paths are kept both in the adapter and in photoPaths, and submit reads photoPaths, the
 * number field and the helper's current location. The view model's saveResult flow closes the
 * screen once a save succeeds.
 */
package com.evlavik.bicyclemanager.ui.patrol

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityAddVehiclePatrolBinding
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoWithCameraAdapter
import com.evlavik.bicyclemanager.ui.scan.CommonScanActivity
import com.evlavik.bicyclemanager.utils.CameraHelper
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.LocationInfo
import com.evlavik.bicyclemanager.utils.toast
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import java.io.File
import kotlinx.coroutines.launch

@Route(path = "/app/add_vehicle_patrol")
class AddVehiclePatrolActivity :
    BaseActivity<ActivityAddVehiclePatrolBinding, AddVehiclePatrolViewModel>() {
    override val binding by lazy { ActivityAddVehiclePatrolBinding.inflate(layoutInflater) }
    override val viewModel: AddVehiclePatrolViewModel by viewModels()

    /**
     * Assigned in setupMap; moveToLocation and updateCenterMarker check isInitialized before using
     * it.
     */
    private lateinit var tencentMap: TencentMap
    private lateinit var photoWithCameraAdapter: PhotoWithCameraAdapter
    /**
     * Compressed photo paths that submit turns into files; kept in step with the adapter's list by
     * add and delete.
     */
    private val photoPaths = mutableListOf<String>()
    /**
     * Set in openCamera before the camera starts, because the TakePicture result only reports
     * success and not where the image went.
     */
    private var currentPhotoPath: String? = null
    /**
     * Holds the single marker on the map so that it can be removed before a new one is drawn.
     */
    private var centerMarker: com.tencent.tencentmap.mapsdk.maps.model.Marker? = null
    private val locationHelper by lazy { LocationHelper(this) }

    // 扫码结果
    private val scanLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result -> onScanResult(result) }

    /**
     * A missing or cancelled result, or one without the "scan_result" extra, is ignored silently.
     */
    fun onScanResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            val scanResult = intent?.getStringExtra("scan_result")
            if (scanResult != null) {
                handleScanResult(scanResult)
            }
        }
    }

    fun handleScanResult(result: String) {
        // 从二维码中解析车辆编号
        if (result.contains("sn=")) {
            // Takes everything after the first "sn=", so "id=1&sn=A12&x=2" gives "A12&x=2".
            binding.etSn.setText(result.substringAfter("sn="))
        } else {
            toast("二维码格式不正确")
        }
    }

    // 相机权限请求
    private val cameraPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted -> onPermissionResult(isGranted) }

    fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            openCamera()
        } else {
            Toast.makeText(this, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show()
        }
    }

    // 检查相机权限并拍照
    fun checkCameraPermissionAndTakePhoto() {
        // With the permission already granted the camera opens at once; otherwise a consent dialog
        // comes first, and only agreeing triggers the system permission request.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA,
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            openCamera()
        } else {
            PrivacyConsentDialog.show(
                fragmentManager = supportFragmentManager,
                title = "权限申请说明",
                content =
                    "为了拍摄巡检照片，本应用需要申请相机权限。" +
                        "相机权限用于在巡检过程中采集现场照片以便提交记录与审核。" +
                        "请确认是否同意授权相机权限。",
                onAgree = {
                    cameraPermissionRequest.launch(Manifest.permission.CAMERA)
                },
                onDisagree = {
                    // 取消，不执行操作
                },
            )
        }
    }

    // 拍照
    private val takePictureResult =
        registerForActivityResult(
            ActivityResultContracts.TakePicture(),
        ) { success -> onTakePictureResult(success) }

    fun onTakePictureResult(success: Boolean) {
        if (success) {
            // Uses the path from the latest openCamera call; a null path or a failed compression
            // adds nothing.
            currentPhotoPath?.let { path ->
                // 压缩并添加到列表
                val compressedFile = CameraHelper.compressPhoto(this, path)
                if (compressedFile != null) {
                    photoWithCameraAdapter.addPhoto(compressedFile.absolutePath)
                    photoPaths.add(compressedFile.absolutePath)
                }
            }
        }
    }

    private fun openCamera() {
        // A null file means the camera is never launched and currentPhotoPath keeps its previous
        // value.
        val photoFile = CameraHelper.createImageFile(this, "VEHICLE_PATROL")
        if (photoFile != null) {
            val photoUri = CameraHelper.getPhotoUri(this, photoFile)
            currentPhotoPath = photoFile.absolutePath
            takePictureResult.launch(photoUri)
        }
    }

    override fun setupViews() {
        // Location tracking starts before setupMap asks for a location, so the first request runs
        // on a started helper.
        locationHelper.start()
        setupMap()
        setupClickListeners()
        setupRecyclerViews()
    }

    private fun setupMap() {
        // Assigned before the location request so that the callback can move the camera.
        tencentMap = binding.mapView.map
        tencentMap.uiSettings.setZoomControlsEnabled(false)

        // 请求定位
        locationHelper.requestLocation { locationInfo -> onLocationResult(locationInfo) }
    }

    /**
     * Shared by the first request and the refresh button; each call moves the camera and replaces
     * the marker.
     */
    fun onLocationResult(locationInfo: LocationInfo) {
        binding.tvPosition.text = "当前位置：${locationInfo.address}"
        moveToLocation(LatLng(locationInfo.latitude, locationInfo.longitude))
    }

    private fun setupClickListeners() {
        binding.btnSubmit.setOnClickListener { submit() }

        binding.scan.setOnClickListener { startScanActivity() }

        binding.refresh.setOnClickListener {
            locationHelper.requestLocation { locationInfo -> onLocationResult(locationInfo) }
        }
    }

    private fun setupRecyclerViews() {
        photoWithCameraAdapter = createPhotoAdapter()

        binding.rvPhoto.adapter = photoWithCameraAdapter.adapter
    }

    /**
     * The first callback starts the permission-and-camera path; the second removes a photo from
     * both the adapter and photoPaths.
     */
    fun createPhotoAdapter(): PhotoWithCameraAdapter =
        PhotoWithCameraAdapter(
            {
                checkCameraPermissionAndTakePhoto()
            },
            { photo ->
                photoWithCameraAdapter.removePhoto(photo)
                photoPaths.remove(photo)
            },
        )

    fun startScanActivity() {
        val intent =
            Intent(this, CommonScanActivity::class.java).apply {
                putExtra("title", "扫描车辆二维码")
                putExtra("tip", "请将车辆二维码对准扫描框")
            }
        scanLauncher.launch(intent)
    }

    fun submit() {
        val sn = binding.etSn.text.toString()
        // The pair is read as latitude first and longitude second, and is taken even when the
        // later checks reject the form.
        val points = locationHelper.currentLocation()
        val latitude = points.first
        val longitude = points.second
        // Validation stops at the first failure: an empty number is reported before missing
        // photos.
        val files = photoPaths.map { File(it) }

        // 验证输入
        if (sn.isEmpty()) {
            toast("请输入车辆编号")
            return
        }

        if (files.isEmpty()) {
            toast("请拍摄照片")
            return
        }

        // Read from the label, so it carries the prefix that onLocationResult puts in front of the
        // address.
        val address = binding.tvPosition.text.toString()

        viewModel.saveVehiclePatrol(files, sn, latitude, longitude, address)
    }

    /**
     * Only a true result shows the success message and finishes the activity; any other value is
     * ignored here.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        lifecycleScope.launch {
            viewModel.saveResult.collect { result ->
                if (result == true) {
                    toast("提交成功")
                    finish()
                }
            }
        }
    }


    override fun handleErrorState(error: String) {
        toast(error)
    }

    private fun moveToLocation(latLng: LatLng) {
        // The refresh button and the location callback can both arrive here, so the guard keeps a
        // call before setupMap from failing.
        if (!::tencentMap.isInitialized) return
        tencentMap.animateCamera(com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory.newLatLngZoom(latLng, 12f))
        updateCenterMarker(latLng)
    }

    private fun updateCenterMarker(center: LatLng) {
        if (!::tencentMap.isInitialized) return
        // Removing the old marker first keeps exactly one position marker on the map.
        centerMarker?.remove()

        val markerOptions =
            MarkerOptions(center)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location))
                .anchor(0.5f, 0.5f)
                .title("当前位置")

        centerMarker = tencentMap.addMarker(markerOptions)
    }

    /**
     * The map view gets the activity's resume, pause and destroy calls so its rendering follows
     * the screen's lifecycle.
     */
    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    companion object {
        /** 相机权限说明弹窗：取消，不执行操作 */
        @JvmStatic
        fun onDismiss() {
        }
    }
}
