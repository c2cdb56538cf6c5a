/*
 * Lets the user record a site patrol: it locates the device, centres the Tencent map and a marker
 * on that spot, collects camera photos, and submits them with coordinates and the shown address.
 * setupViews starts location updates and then builds the map, the click listeners and the photo
 * list. Each locate result goes to onLocationResult, which updates the address text and moves the
 * camera. A photo goes permission check, then consent dialog, then system request, then
 * openCamera; on success the compressed file's path is added to both the adapter and photoPaths,
 * which must stay in step.
 */
package com.evlavik.bicyclemanager.ui.patrol

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.cdgj.app.R
import com.evlavik.bicyclemanager.base.BaseActivity
import com.evlavik.bicyclemanager.databinding.ActivityAddSitePatrolBinding
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.evlavik.bicyclemanager.ui.fault.faultreport.PhotoWithCameraAdapter
import com.evlavik.bicyclemanager.utils.CameraHelper
import com.evlavik.bicyclemanager.utils.LocationHelper
import com.evlavik.bicyclemanager.utils.LocationInfo
import com.evlavik.bicyclemanager.utils.showToast
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.TencentMap
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.Marker
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import kotlinx.coroutines.launch
import java.io.File

/**
 * 添加站点巡检页面
 */
@Route(path = "/app/add_site_patrol")
class AddSitePatrolActivity : BaseActivity<ActivityAddSitePatrolBinding, AddSitePatrolViewModel>() {

    override val binding by lazy { ActivityAddSitePatrolBinding.inflate(layoutInflater) }
    override val viewModel: AddSitePatrolViewModel by viewModels()

    /**
     * Paths of the compressed photos that submit sends. Entries are added in onTakePictureResult
     * and removed on a photo click, each time together with the adapter.
     */
    private val photoPaths = mutableListOf<String>()

    private val locationHelper: LocationHelper by lazy { LocationHelper(this) }

    /**
     * At most one marker is kept; updateCenterMarker removes this one before adding its
     * replacement.
     */
    private var centerMarker: Marker? = null

    private lateinit var tencentMap: TencentMap

    private lateinit var photoWithCameraAdapter: PhotoWithCameraAdapter

    /**
     * Registered as a field so that registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    private val cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted -> onPermissionResult(isGranted) }

    fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            openCamera()
        } else {
            Toast.makeText(this, "需要相机权限才能拍照", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * TakePicture reports only a success flag, so the target file's path is stored here by
     * openCamera and read back when the result arrives.
     */
    private var currentPhotoPath: String? = null

    private val takePictureResult = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success -> onTakePictureResult(success) }

    /**
     * A failed or cancelled capture adds nothing. If compression returns null, the photo is
     * dropped without notice. Only the compressed file's path is kept.
     */
    fun onTakePictureResult(success: Boolean) {
        if (success) {
            currentPhotoPath?.let { path ->
                val compressedFile = CameraHelper.compressPhoto(this, path)
                compressedFile?.let { file ->
                    photoWithCameraAdapter.addPhoto(file.absolutePath)
                    photoPaths.add(file.absolutePath)
                }
            }
        }
    }

    override fun setupViews() {
        locationHelper.startUpdates();
        setupMap()
        setupClickListeners()
        setupRecyclerViews()
    }

    /**
     * Collects viewModel.submitting in lifecycleScope, so collection stops when the activity is
     * destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // 观察提交状态
        lifecycleScope.launch(
            block = AddSitePatrolActivityObserveViewModelInlinedCollectFlowDefaultClosure(this, viewModel.submitting, this)
        )
    }

    override fun handleErrorState(error: String) {
        showToast(error)
    }

    private fun setupMap() {
        // 初始化地图
        tencentMap = binding.mapView.getMap()
        tencentMap.uiSettings.isZoomControlsEnabled = false

        // 定位并初始化地图
        locationHelper.locate { locationInfo -> onLocationResult(locationInfo) }
    }

    fun onLocationResult(locationInfo: LocationInfo) {
        binding.tvPosition.text = "当前位置：" + locationInfo.address
        // Only the address comes from the callback. The coordinates come from the helper's
        // currentLocation pair, which submit reads the same way: first is latitude, second is
        // longitude.
        val location = locationHelper.currentLocation()
        moveToLocation(LatLng(location.first, location.second))
    }

    private fun setupClickListeners() {
        binding.btnSubmit.setOnClickListener { submit() }

        // 处理定位按钮点击事件
        binding.refresh.setOnClickListener {
            // 重新定位
            locationHelper.locate { locationInfo -> onLocationResult(locationInfo) }
        }
    }

    private fun setupRecyclerViews() {
        // 初始化照片适配器
        photoWithCameraAdapter = createPhotoAdapter()
        binding.rvPhoto.adapter = photoWithCameraAdapter.adapter
    }

    /**
     * The photo-click lambda refers to the lateinit photoWithCameraAdapter, which
     * setupRecyclerViews assigns from this function's result before any click can arrive.
     */
    fun createPhotoAdapter(): PhotoWithCameraAdapter =
        PhotoWithCameraAdapter(
            onCameraClick = { checkCameraPermissionAndTakePhoto() },
            onPhotoClick = { photoPath ->
                photoWithCameraAdapter.removePhoto(photoPath)
                photoPaths.remove(photoPath)
            }
        )

    /**
     * Anchor (0.5, 1.0) puts the icon's bottom centre on the coordinate, so the pin's tip marks
     * the location.
     */
    private fun updateCenterMarker(latLng: LatLng) {
        // 移除旧标记
        centerMarker?.remove()

        // 添加新的居中标记
        val markerOptions = MarkerOptions(latLng)
            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location))
            .anchor(0.5f, 1.0f)
            .title("当前位置")

        centerMarker = tencentMap.addMarker(markerOptions)
    }

    private fun moveToLocation(latLng: LatLng) {
        // 地图中心移动到指定位置
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 12f)
        // Zoom is fixed at 12, so each relocation resets any zoom the user has set, both at
        // startup and from the refresh button.
        tencentMap.animateCamera(cameraUpdate)

        // 更新居中标记
        updateCenterMarker(latLng)
    }

    /**
     * Location is read when the user submits, not when the photos were taken.
     */
    fun submit() {
        // 获取当前位置信息
        val latitude = locationHelper.currentLocation().first
        val longitude = locationHelper.currentLocation().second

        // 将字符串路径转换为 File 对象
        val photoFiles = photoPaths.map { File(it) }

        // With zero photos the user gets the take-photo prompt. With exactly one, this check
        // passes and the next one rejects it, so two or more are required.
        if (photoFiles.isEmpty()) {
            showToast("请拍摄照片")
            return
        }
        if (photoFiles.size < 2) {
            showToast("请至少拍摄两张照片")
            return
        }
        // The address is the label text, so it still carries the "当前位置：" prefix. A copy of
        // photoPaths is passed, so later edits to the list do not reach the view model.
        val address = binding.tvPosition.text.toString()
        // 提交数据
        viewModel.saveVehiclePatrol(ArrayList(photoPaths), latitude, longitude, address)
    }

    /**
     * If permission is already granted, the camera opens at once. Otherwise agreeing in the dialog
     * starts the system request, whose result goes to onPermissionResult, and declining does
     * nothing.
     */
    fun checkCameraPermissionAndTakePhoto() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                openCamera()
            }

            else -> {
                // 显示隐私弹窗
                PrivacyConsentDialog.show(
                    fragmentManager = supportFragmentManager,
                    title = "权限申请说明",
                    content = "为了拍摄巡检照片，本应用需要申请相机权限。相机权限用于在站点巡检过程中采集现场照片以便提交记录与审核。请确认是否同意授权相机权限。",
                    onAgree = { cameraPermissionRequest.launch(Manifest.permission.CAMERA) },
                    onDisagree = { /* do nothing */ }
                )
            }
        }
    }

    private fun openCamera() {
        // If no image file can be created, the tap silently does nothing.
        val photoFile = CameraHelper.createImageFile(this, "PATROL")
        photoFile?.let { file ->
            val photoUri = CameraHelper.getPhotoUri(this, file)
            currentPhotoPath = file.absolutePath
            takePictureResult.launch(photoUri)
        }
    }

    override fun onResume() {
        super.onResume()
        // The map view needs the activity's lifecycle forwarded to it here and in onPause and
        // onDestroy.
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
        /** 相机权限说明弹窗：不同意授权，不做处理 */
        @JvmStatic
        fun onConsentDeclined() {
        }
    }
}
